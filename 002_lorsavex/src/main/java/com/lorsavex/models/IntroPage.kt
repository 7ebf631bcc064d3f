package com.lorsavex.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * One page of the intro pager: its title text and its image.
 */
class IntroPage(@StringRes val title: Int, @DrawableRes val image: Int)
