// Stand-in for Google Mobile Ads (not served on Maven Central; no ad network here): every load answers
// on the main looper with a blank ad.
package com.google.android.gms.ads;

import android.content.Context;

/** A blank ad has no size of its own: the banner's slot in the layout gives it room. */
public final class AdSize {
    private AdSize() {
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize();
    }
}
