// Stand-in for Google Mobile Ads: only the members this app calls; ads never fill.
package com.google.android.gms.ads;

/** Banner load events. With the stand-in only onAdFailedToLoad is ever called. */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
