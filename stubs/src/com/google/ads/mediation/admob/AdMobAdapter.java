// Stand-in for Google Mobile Ads: only the members this app calls; ads never fill.
package com.google.ads.mediation.admob;

/** Only named as the key of AdRequest.Builder.addNetworkExtrasBundle. */
public final class AdMobAdapter {
    private AdMobAdapter() {
    }
}
