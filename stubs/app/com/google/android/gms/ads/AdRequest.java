// Stand-in for Google Mobile Ads (not served on Maven Central; no ad network here): every load answers
// on the main looper with a blank ad.
package com.google.android.gms.ads;

public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
