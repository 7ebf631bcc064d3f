package com.lorsavex.utils.nativeadtemplate

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The native ad slot of activity_main. Nothing fills it: the banner takes the ad slot's place.
 */
class TemplateView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
