/*
 * Shows a Google Mobile Ads app-open ad when the app process returns to the foreground. Activity
 * lifecycle callbacks track the current activity, and a ProcessLifecycleOwner observer reacts to
 * process start. onStart either shows the loaded ad over the current activity or, on
 * OpeningActivity, on ConsentGPRActivity or when a LoadAds gate is off, only requests a new ad.
 * While the ad is up, a white full-screen view covers the activity, and after dismissal or a
 * failed show another ad is loaded if should_show_app_open is true.
 */
package com.caltarix.hotelbooking.weather.ads

import android.app.Activity
import android.app.Application
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

import com.caltarix.hotelbooking.weather.MyApplication
import com.caltarix.hotelbooking.weather.consent.ConsentGPRActivity
import com.caltarix.hotelbooking.weather.splash.OpeningActivity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

import java.util.Date

class AppOpenAdResume(private val myApplicationCleaner: MyApplication) :
    DefaultLifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * The loaded ad waiting to be shown. It becomes null after dismissal, after a failed show or
     * on clearAllOpenAd, and each successful load replaces it.
     */
    private var startOpenAd: AppOpenAd? = null
    private val TAG = "StartAdLogs:"
    private var adLoadingTime: Long = 0
    private var callBackLoading: AppOpenAd.AppOpenAdLoadCallback? = null
    private var runningActivity: Activity? = null
    private var adWhiteView: View? = null


    companion object {
        /**
         * Lives in the companion, so it is shared by every instance. It is true from
         * onAdShowedFullScreenContent until dismissal.
         */
        private var isDisplayingAd = false
    }

    // White overlay on the running activity's decor view, shown while the ad is displayed
    private fun addWhiteAdsView() {
        // The view is created once per activity, and later calls on that activity reuse it. It is
        // added GONE, so it covers nothing until showWhiteAdsView runs.
        if (runningActivity != null && adWhiteView?.context !== runningActivity) {
            // The view takes the activity as its context, and that is what the identity checks in
            // this method and in onActivityDestroyed compare against.
            adWhiteView = View(runningActivity!!)
            adWhiteView?.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            adWhiteView?.setBackgroundColor(Color.WHITE)
            adWhiteView?.visibility = View.GONE
            // Added to the decor view so it sits above the activity's content.
            val decorView = runningActivity!!.window.decorView as ViewGroup
            decorView.addView(adWhiteView)
        }
    }

    private fun showWhiteAdsView() {
        addWhiteAdsView()
        // It is still null when no activity is running, so nothing is shown.
        if (adWhiteView != null) {
            adWhiteView!!.visibility = View.VISIBLE
        }
    }

    private fun hideWhiteAdsView() {
        if (adWhiteView != null) {
            adWhiteView!!.visibility = View.GONE
        }
    }

    private fun showCleanerStartAppOpenAd() {
        // While an ad is already on screen, no second ad is shown; instead a new ad is requested.
        if (!isDisplayingAd) {
            val fullScreenContentCallback: FullScreenContentCallback =
                object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        startOpenAd = null
                        isDisplayingAd = false
                        hideWhiteAdsView()
                        LoadAds.setHandlerForAd()
                        if (LoadAds.should_show_app_open) {
                            loadCleanerStartAppOpenAd()
                        }

                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        // The ad that failed is dropped and a new one is requested, as after a dismissal.
                        startOpenAd = null
                        hideWhiteAdsView()
                        if (LoadAds.should_show_app_open) {
                            loadCleanerStartAppOpenAd()
                        }
                    }

                    override fun onAdShowedFullScreenContent() {
                        // The flag is set when the SDK reports that the ad is showing, not when
                        // show() is called.
                        isDisplayingAd = true
                    }
                }
            // With no loaded ad or no running activity, nothing happens, and no load is requested
            // from this path.
            if (startOpenAd != null && runningActivity != null) {
                showWhiteAdsView()
                startOpenAd!!.show(runningActivity!!)
                Log.d(TAG, "showStartAppOpenAd: Showing App open ad")
                startOpenAd!!.fullScreenContentCallback = fullScreenContentCallback
            }
        } else {
            Log.d(TAG, "Can not show ad.")
            if (LoadAds.should_show_app_open) {
                loadCleanerStartAppOpenAd()
            }
        }
    }


    fun loadCleanerStartAppOpenAd() {
        Log.d(TAG, "Ad requesting App Open Ad ")
        // A new callback is made for each request. On success it stores the ad and its load time;
        // on failure startOpenAd keeps its previous value.
        callBackLoading = object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                super.onAdLoaded(ad)
                Log.d(TAG, "onAppOpenAdLoaded")
                startOpenAd = ad
                adLoadingTime = Date().time
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
                Log.d(
                    TAG, "onAppOpenAdFailedToLoad : Error : $loadAdError"

                )
            }
        }
        val purchaseManager = AppAdsPurchase(myApplicationCleaner)
        // The ad is requested only when AppAdsPurchase.shouldShowAds returns true, using the unit
        // id in LoadAds.app_open_ad_id_admob.
        if (purchaseManager.shouldShowAds()) {
            try {
                AppOpenAd.load(
                    myApplicationCleaner,
                    LoadAds.app_open_ad_id_admob,
                    AdRequest.Builder().build(),
                    callBackLoading!!
                )
            } catch (_: Exception) {
            }
        }
        Log.d(TAG, "loadStartAppOpenAd: Purchased")
    }

    /**
     * Runs during construction in MyApplication.onCreate, so both registrations are in place
     * before any activity starts.
     */
    init {
        try {
            myApplicationCleaner.registerActivityLifecycleCallbacks(this)
            // ProcessLifecycleOwner calls onStart when the first activity starts after the app was
            // in the background, and calls onStop shortly after the last one stops.
            ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        } catch (_: Exception) {
        }
    }


    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {

    }

    override fun onActivityStarted(activity: Activity) {
        // Both started and resumed record the activity, so onStart can check its type and show the
        // ad on it.
        runningActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        runningActivity = activity
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        runningActivity = null
        // The overlay is dropped with its activity, so it does not keep that activity alive.
        if (adWhiteView?.context === activity) adWhiteView = null
    }

    /**
     * Drops the loaded ad, so the next foreground start shows nothing until another load
     * completes.
     */
    fun clearAllOpenAd() {
        Log.d(TAG, "clearAllOpenAd: ")
        startOpenAd = null
    }

    /**
     * All four LoadAds flags must be true to reach the show path. On OpeningActivity or
     * ConsentGPRActivity only a load is made; on any other activity the loaded ad is shown. If any
     * flag is false, an ad is loaded when should_show_app_open is true.
     */
    override fun onStart(owner: LifecycleOwner) {
        Log.d(TAG, "DefaultLifecycleObserver onStart")
        if (LoadAds.shouldGoForAds) {
            if (LoadAds.shouldGoForAds_Splash_to_app_open_resume_ads_time) {
                if (LoadAds.canShowAppOpen) {
                    if (LoadAds.should_show_app_open) {
                        if (runningActivity is OpeningActivity || runningActivity is ConsentGPRActivity) {
                            Log.d(TAG, "else onStart")
                            if (LoadAds.should_show_app_open) {
                                loadCleanerStartAppOpenAd()
                            }
                        } else {
                            Log.d(TAG, "if onStart")
                            showCleanerStartAppOpenAd()
                        }
                        return
                    }
                }
            }
        }
        Log.d(TAG, "else onStart")
        if (LoadAds.should_show_app_open) {
            loadCleanerStartAppOpenAd()
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        Log.d(TAG, "DefaultLifecycleObserver onStop")
    }
}
