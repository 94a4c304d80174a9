/*
 * Loads one AdMob native ad into a given view, but only when AppAdsPurchase says ads should show.
 * Both public entry points funnel into the private load(), which sets the view's visibility from
 * the outcome.
 */
package com.caltarix.hotelbooking.weather.ads

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAdView

/** Native ads: the view shows once an ad arrives and is hidden when none comes or ads are paid off. */
object NativeAds {

    fun loadLocatorCTAdmobNativeAds(activity: Activity, adView: NativeAdView) {
        load(activity, adView)
    }

    fun loadLocatorCTAdmobNativeSmallAds(activity: Activity, adView: FrameLayout) {
        load(activity, adView)
    }

    private fun load(activity: Activity, adView: FrameLayout) {
        // No ad request is made at all in this case.
        if (!AppAdsPurchase(activity).shouldShowAds()) {
            adView.visibility = View.GONE
            return
        }
        AdLoader.Builder(activity, LoadAds.native_admob_inApp)
            .forNativeAd { ad ->
                if (activity.isDestroyed) {
                    // The ad can arrive after the activity is gone; it is then destroyed instead
                    // of being bound to a dead view.
                    ad.destroy()
                } else {
                    (adView as? NativeAdView)?.setNativeAd(ad)
                    // The safe cast binds the ad only to a NativeAdView; any other FrameLayout is
                    // just made visible.
                    adView.visibility = View.VISIBLE
                }
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    adView.visibility = View.GONE
                }
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }
}
