// Stand-in for Google Mobile Ads (not served on Maven Central; no ad network here): every load answers
// on the main looper with a blank ad.
package com.google.android.gms.ads.initialization;

/** What MobileAds.initialize hands its listener; nothing reads it. */
public interface InitializationStatus {
}
