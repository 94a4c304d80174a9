/*
 * Keeps ad unit IDs, feature switches, timing flags and loaded ads in one app-wide singleton, and
 * loads Google Mobile Ads banners and interstitials with them. Each banner loader builds an
 * adaptive AdView as wide as the screen and requests it. On success it swaps the view into the
 * given container and shows the holder view; on failure it destroys the view. Interstitial loaders
 * store the loaded ad in a shared nullable field for other code to show later, and the canReLoaded
 * flags track whether a request is still pending. The handler methods clear a throttle flag and
 * post a main-looper task that sets it back to true after a delay.
 */
package com.caltarix.hotelbooking.weather.ads

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import com.caltarix.hotelbooking.weather.helperTracker.ConstantTracker
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.rewarded.RewardedAd

object LoadAds {

    /**
     * One handler is shared so that removeCallbacksAndMessages(null) in setHandlerForAdRequest can
     * cancel an earlier pending reload. It runs its tasks on the main thread.
     */
    private val myHandlerCompass: Handler = Handler(Looper.getMainLooper())

    /**
     * Each loader reads these IDs when it builds a request, so a new value assigned here applies
     * to the next load.
     */
    var banner_admob_inApp: String = "YOUR_BANNER_AD_UNIT_ID"
    var app_open_ad_id_admob: String = "YOUR_APP_OPEN_AD_UNIT_ID"
    var app_open_ad_splash_id_admob: String = "YOUR_APP_OPEN_SPLASH_AD_UNIT_ID"
    var interstitial_admob_inApp: String = "YOUR_INTERSTITIAL_AD_UNIT_ID"
    var interstitial_admob_reels_inApp: String = "YOUR_INTERSTITIAL_REELS_AD_UNIT_ID"
    var interstitial_splash_admob_inApp: String = "YOUR_INTERSTITIAL_SPLASH_AD_UNIT_ID"
    var native_admob_inApp: String = "YOUR_NATIVE_AD_UNIT_ID"
    var collapsible_banner_admob_inApp: String = "YOUR_COLLAPSIBLE_BANNER_AD_UNIT_ID"

    /**
     * loadInterstitialAdSplash sets this on success and sets it back to null on failure. While it
     * is non-null, that method makes no request and reports onAdLoad at once.
     */
    var admobInterstitialSplash: InterstitialAd? = null
    var admobInterstitialReels: InterstitialAd? = null

    /**
     * This is false while a request started by preLoadInterstitialAd or preReLoadInterstitialAds
     * is pending, and true after either callback. It starts false, so preReLoadInterstitialAds
     * requests nothing until preLoadInterstitialAd has finished at least one attempt.
     */
    var canReLoadedAdMob: Boolean = false
    /**
     * preLoadAdsReels clears it when a reels request starts and sets it on either outcome.
     */
    var canReLoadedAdMobReels: Boolean = false
    private var currentAdView: AdView? = null

    @JvmField
    var canShowAppOpen = true

    var haveGotSnapshot: Boolean = true
    /**
     * setHandlerForAd sets this to false, and it stays false until next_ads_time has passed.
     */
    var shouldGoForAds: Boolean = true
    var shouldGoForAds_Splash_to_app_open_resume_ads_time: Boolean = true
    var canReLoadedRewardAd: Boolean = true

    var current_counter: Double = 11.0
    @JvmField
    var adShowAfter: Int = 3

    /**
     * This is 30 000 ms, or 30 s. It is read when setHandlerForAd posts its task, so changing it
     * later does not shorten a delay that is already pending.
     */
    var next_ads_time: Long = 30 * 1000
    /**
     * This is 15 000 ms, or 15 s, read by setHandlerForAdSplash_to_app_open_resume_ads_time when
     * it posts.
     */
    var splash_to_app_open_resume_ads_time: Long = 15 * 1000

    @JvmField
    var rewardedAd: RewardedAd?=null
    /**
     * A null value means no general interstitial is ready, and that is the only case in which
     * preLoadInterstitialAd and preReLoadInterstitialAds start a request.
     */
    @JvmField
    var admobInterstitialAd: InterstitialAd?=null
    @JvmField
    var adClickCounter: Int = 0


    /**
     * should_show_banner is checked by loadNoLocatorBannerAdMob and loadDynamicBannerAdOld.
     * should_show_interstitial is checked only by preLoadInterstitialAd.
     */
    var should_show_app_open = true
    var should_show_banner = true
    var should_show_interstitial = true
    var should_show_native_intro = true

    // Blocks further ads until next_ads_time has passed.
    fun setHandlerForAd() {

        shouldGoForAds = false
        Log.d("ConstantAdsLoadAds", "shouldGoForAds onTimeStart: " + shouldGoForAds)
        // Every call makes a new Handler and never cancels earlier tasks. So with calls at 0 s and
        // 20 s, the first task sets the flag back to true at 30 s, not 50 s.
        Handler(Looper.getMainLooper()).postDelayed({
            shouldGoForAds = true
        }, next_ads_time)

    }


    fun setHandlerForAdSplash_to_app_open_resume_ads_time() {

        // This is the same pattern as setHandlerForAd, using its own flag and the 15 s delay.
        shouldGoForAds_Splash_to_app_open_resume_ads_time = false
        Log.d("ConstantAdsLoadAds", "shouldGoForAds onTimeStart: " + shouldGoForAds)
        Handler(Looper.getMainLooper()).postDelayed({
            shouldGoForAds_Splash_to_app_open_resume_ads_time = true
        }, splash_to_app_open_resume_ads_time)

    }


    // Restarts the delayed interstitial reload request.
    fun setHandlerForAdRequest(context: Context) {

        // Clearing the pending task restarts the 10 s countdown, so calls made close together
        // produce one reload. Calls at 0 s and 4 s lead to a single reload at 14 s.
        myHandlerCompass.removeCallbacksAndMessages(null)
        myHandlerCompass.postDelayed({
            Log.i("ConstantAdsLoadAds ", "myHandlerzzz start Request")
            // The reload still goes through the purchase check and the pending-request check in
            // preReLoadInterstitialAds.
            preReLoadInterstitialAds(context)
        }, 10000)

    }


    /**
     * Converts the screen width from pixels to dp for the adaptive banner size. For example, 1080
     * px at density 2.625 gives 411.4, which becomes 411 dp.
     */
    fun getAdSize(context: Activity): AdSize {
        val display = context.windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)

        val widthPixels = outMetrics.widthPixels.toFloat()
        val density = outMetrics.density

        // toInt truncates, so the banner width is never larger than the screen width.
        val adWidth = (widthPixels / density).toInt()

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth)
    }

    fun loadNoLocatorBannerAdMob(
        adContainer: LinearLayout,
        mView: View,
        context: Context,
    ) {

        // When either check fails, the method hides mView and creates no AdView.
        if (!AppAdsPurchase(context).shouldShowAds() || !should_show_banner) {
            mView.visibility = View.GONE
            return
        }

        val view = AdView(context)
        // The context must be an Activity; otherwise the cast throws ClassCastException before any
        // request is made.
        view.setAdSize(getAdSize(context as Activity))
        view.adUnitId = banner_admob_inApp

        try {
            // An exception here is only printed; the listener below is still attached.
            view.loadAd(AdRequest.Builder().build())
        }catch (e : Exception){
            e.printStackTrace()
        }

        view.adListener = object : AdListener() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                Log.d("ConstantAdsLoadAds", "onAdLoaded: banner load")
                mView.visibility = View.VISIBLE
                try {
                    // Clearing the container first means it holds only this banner, and a repeated
                    // call replaces the earlier one.
                    adContainer.removeAllViews()
                    adContainer.addView(view)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
                // The failed view was never added to the container, so destroying it leaves the
                // container as it was.
                view.destroy()
                Log.d("ConstantAdsLoadAds", "onAdFailedToLoad: banner failed")
                mView.visibility = View.GONE
            }
        }

    }


    /**
     * This asks AdMob for a collapsible banner. The "collapsible"="bottom" extra, passed through
     * AdMobAdapter, anchors the expanded state at the bottom.
     */
    fun loadAiStreetBannerCollapsibleAdMob(
        adContainer: LinearLayout,
        mView: View,
        context: Context,
    ) {

        // Only the purchase check gates this method; should_show_banner is not read.
        if (!AppAdsPurchase(context).shouldShowAds()) {
            mView.visibility = View.GONE
            return
        }
        val view = AdView(context)

        view.setAdSize(getAdSize(context as Activity))
        view.adUnitId = collapsible_banner_admob_inApp

        try {
            val extras = Bundle()
            extras.putString("collapsible", "bottom")
            val adRequest = AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter::class.java, extras).build()
            view.loadAd(adRequest)
        }catch (e : Exception){
            e.printStackTrace()
        }

        view.adListener = object : AdListener() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                Log.d("ConstantAdsLoadAds", "onAdLoaded: bannerCollapsible load")
                mView.visibility = View.VISIBLE
                try {
                    adContainer.removeAllViews()
                    adContainer.addView(view)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
                // On failure mView keeps whatever visibility it had before the call.
                view.destroy()
                Log.d("ConstantAdsLoadAds", "onAdFailedToLoad: bannerCollapsible failed")
            }
        }

    }

    /**
     * shouldShowBanner is called twice: before the request and again when the ad arrives. So a
     * banner that becomes unwanted during loading is still added to the container, but its holder
     * stays hidden.
     */
    fun loadDynamicBannerAd(
        adContainer: LinearLayout,
        bannerHolder: View,
        context: Context,
        shouldShowBanner: () -> Boolean
    ) {
       val adPurchase = AppAdsPurchase(context)
        if (!adPurchase.shouldShowAds() || !shouldShowBanner.invoke()) {
            bannerHolder.visibility = View.GONE
            return
        }

        val adView = AdView(context)
        adView.setAdSize(getAdSize(context as Activity))
        // A showWhichBannerAds value of 0 selects the collapsible unit together with the
        // bottom-collapsible extra below. Any other value selects the standard banner unit with a
        // plain request.
        adView.adUnitId = if (ConstantTracker.showWhichBannerAds == 0) {
            collapsible_banner_admob_inApp
        } else {
            banner_admob_inApp
        }

        val adRequest = AdRequest.Builder()
        if (ConstantTracker.showWhichBannerAds == 0) {
            val extras = Bundle()
            extras.putString("collapsible", "bottom")
            adRequest.addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
        }

        // The listener is attached before loadAd is called, so every callback for this request
        // goes through it.
        adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                Log.d("DynamicBannerAd", "Ad loaded")
                // The ad is added to adContainer in both branches; only bannerHolder's visibility
                // depends on the second check.
                if (!shouldShowBanner.invoke()) {
                    bannerHolder.visibility = View.GONE
                } else {
                    bannerHolder.visibility = View.VISIBLE
                }
                try {
                    adContainer.removeAllViews()
                    adContainer.addView(adView)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                super.onAdFailedToLoad(adError)
                Log.d("DynamicBannerAd", "Ad failed: ${adError.message}")
                adView.destroy()
                bannerHolder.visibility = View.GONE
            }
        }

        try {
            adView.loadAd(adRequest.build())
        }catch (e : Exception){
            e.printStackTrace()
        }

    }

    /**
     * It makes the same collapsible-or-standard choice as loadDynamicBannerAd, but it is gated by
     * should_show_banner instead of a lambda.
     */
    fun loadDynamicBannerAdOld(
        adContainer: LinearLayout, mView: View, context: Context,
    ) {

        if (!AppAdsPurchase(context).shouldShowAds() || !should_show_banner) {
            mView.visibility = View.GONE
            return
        }


        val view = AdView(context)

        view.setAdSize(getAdSize(context as Activity))
        view.adUnitId = if (ConstantTracker.showWhichBannerAds == 0) {
            collapsible_banner_admob_inApp
        } else {
            banner_admob_inApp
        }


        val adRequest = AdRequest.Builder()

        if (ConstantTracker.showWhichBannerAds == 0) {
            val extras = Bundle()
            extras.putString("collapsible", "bottom")
            adRequest.addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
        }

        try {
            view.loadAd(adRequest.build())
        } catch (e: Exception) {
            e.printStackTrace()
        }

        view.adListener = object : AdListener() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                Log.d("DynamicBannerAd", "Ad Loaded (Type: ${ConstantTracker.showWhichBannerAds}")
                mView.visibility = View.VISIBLE
                try {
                    adContainer.removeAllViews()
                    adContainer.addView(view)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
                view.destroy()
                Log.d(
                    "DynamicBannerAd",
                    "Ad Failed to Load (Type: ${ConstantTracker.showWhichBannerAds})"
                )
                mView.visibility = View.GONE
            }
        }

    }


    /**
     * Each call ends in exactly one callback. onAdPurchase means ads are not shown, onAdLoad means
     * a cached or newly loaded ad is ready, and onAdFailed means the load failed.
     */
    fun loadInterstitialAdSplash(
        context: Context?, callback: SplashCallback
    ) {
        if (AppAdsPurchase(context).shouldShowAds()) {
            if (admobInterstitialSplash == null) {
                // context!! throws NullPointerException if a null context reaches this point,
                // which happens when ads are allowed and nothing is cached.
                InterstitialAd.load(context!!,
                    interstitial_splash_admob_inApp,
                    AdRequest.Builder().build(),
                    object : InterstitialAdLoadCallback() {
                        override fun onAdLoaded(interstitialAd: InterstitialAd) {
                            super.onAdLoaded(interstitialAd)
                            Log.d("ConstantAdsLoadAds", "Splash Admob loaded")
                            admobInterstitialSplash = interstitialAd
                            callback.onAdLoad()
                        }

                        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                            super.onAdFailedToLoad(loadAdError)
                            Log.d("ConstantAdsLoadAds", "Splash Admob Faild")
                            admobInterstitialSplash = null
                            callback.onAdFailed()
                        }
                    })
            } else {
                Log.d("ConstantAdsLoadAds", "Splash admobe AlReady loaded")
                // On this path the callback runs synchronously, before loadInterstitialAdSplash
                // returns.
                callback.onAdLoad()
            }

        } else {
            callback.onAdPurchase()
        }
    }

    /**
     * The splash caller implements this to be told which of the three outcomes happened.
     */
    interface SplashCallback {
        fun onAdLoad()
        fun onAdFailed()
        fun onAdPurchase()
    }

    /**
     * Unlike preReLoadInterstitialAds, this method does not read canReLoadedAdMob; it only clears
     * it. A second call made before the first load finishes starts another request, and the last
     * one to complete sets admobInterstitialAd.
     */
    fun preLoadInterstitialAd(context: Context) {
        if (AppAdsPurchase(context).shouldShowAds() && should_show_interstitial) {

            if (admobInterstitialAd == null) {
                canReLoadedAdMob = false

                InterstitialAd.load(context,
                    interstitial_admob_inApp,
                    AdRequest.Builder().build(),
                    object : InterstitialAdLoadCallback() {
                        override fun onAdLoaded(interstitialAd: InterstitialAd) {
                            super.onAdLoaded(interstitialAd)
                            Log.d("ConstantAdsLoadAds", "Admob loaded")
                            // Setting the flag again on both outcomes allows
                            // preReLoadInterstitialAds to try once this request has settled.
                            canReLoadedAdMob = true
                            admobInterstitialAd = interstitialAd
                        }

                        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                            super.onAdFailedToLoad(loadAdError)
                            Log.d("ConstantAdsLoadAds", "Admob Faild: " + loadAdError)
                            canReLoadedAdMob = true
                            admobInterstitialAd = null
                        }
                    })

            } else {
                Log.d("ConstantAdsLoadAds", "admobe AlReady loaded")
            }

        }

    }

    /**
     * Starting from the initial state, where canReLoadedAdMob is false, this method only logs
     * "pending". Once a request has settled with no ad stored, the next call starts a new load.
     */
    fun preReLoadInterstitialAds(context: Context) {
        if (AppAdsPurchase(context).shouldShowAds()) {
            if (admobInterstitialAd != null) {
                Log.d("ConstantAdsLoadAds", "admobe ReAlReady loaded")
            } else {
                Log.d("ConstantAdsLoadAds", "canReLoadedAdMob $canReLoadedAdMob")
                if (canReLoadedAdMob) {
                    // The flag is cleared before the asynchronous load, so overlapping calls take
                    // the pending branch until a callback sets it again.
                    canReLoadedAdMob = false

                    InterstitialAd.load(context,
                        interstitial_admob_inApp,
                        AdRequest.Builder().build(),
                        object : InterstitialAdLoadCallback() {
                            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                                super.onAdLoaded(interstitialAd)
                                Log.d("ConstantAdsLoadAds", "Admob Reloaded")
                                canReLoadedAdMob = true
                                admobInterstitialAd = interstitialAd
                            }

                            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                                super.onAdFailedToLoad(loadAdError)
                                Log.d("ConstantAdsLoadAds", "Admob ReFaild: " + loadAdError)
                                canReLoadedAdMob = true
                                admobInterstitialAd = null
                            }
                        })

                } else {
                    Log.d("ConstantAdsLoadAds", "Admob last ad request is in pending")
                }
            }

        }

    }

    /**
     * This works like preLoadInterstitialAd but uses the reels unit and the admobInterstitialReels
     * cache, and it does not check should_show_interstitial.
     */
    fun preLoadAdsReels(context: Context) {
        if (AppAdsPurchase(context).shouldShowAds() ) {

            if (admobInterstitialReels == null) {
                // The flag is cleared when the request starts and set again by either callback.
                canReLoadedAdMobReels = false

                InterstitialAd.load(context,
                    interstitial_admob_reels_inApp,
                    AdRequest.Builder().build(),
                    object : InterstitialAdLoadCallback() {
                        override fun onAdLoaded(interstitialAd: InterstitialAd) {
                            super.onAdLoaded(interstitialAd)
                            Log.d("ConstantAdsLoadAds", "Admob loaded")
                            canReLoadedAdMobReels = true
                            admobInterstitialReels = interstitialAd
                        }

                        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                            super.onAdFailedToLoad(loadAdError)
                            Log.d("ConstantAdsLoadAds", "Admob Faild: " + loadAdError)
                            canReLoadedAdMobReels = true
                            admobInterstitialReels = null
                        }
                    })

            } else {
                Log.d("ConstantAdsLoadAds", "admobe AlReady loaded")
            }

        }

    }


}
