// Stand-in for Google Mobile Ads: only the members this app calls; ads never fill.
package com.google.android.gms.ads.rewarded;

/** A rewarded ad; the app only holds a (always null) reference of this type. */
public abstract class RewardedAd {
}
