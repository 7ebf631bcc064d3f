// Stand-in for Google Mobile Ads (not served on Maven Central; no ad network here): every load answers
// on the main looper with a blank ad.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {
}
