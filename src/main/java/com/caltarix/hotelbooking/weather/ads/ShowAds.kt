/*
 * Shows AdMob interstitial ads around a user action and then carries out that action. The action
 * can be fragment navigation, starting an activity, finishing the activity, popping the back
 * stack, leaving the splash screen, or nothing for reels. The four navigation methods share one
 * gate order: AppAdsPurchase(context).shouldShowAds(), then LoadAds.shouldGoForAds, then whether
 * an ad object was passed. Only when all three pass do they show ADsLoadingDialog, wait
 * adDialogTime milliseconds, show the ad and defer the action to the ad callbacks. State shared
 * with LoadAds includes canShowAppOpen, which is cleared while an interstitial is on screen and
 * set again on dismissal, and the ad slots, which are nulled once used and then refilled.
 */
package com.caltarix.hotelbooking.weather.ads

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.navigation.NavController
import com.caltarix.hotelbooking.weather.ads.LoadAds.admobInterstitialAd
import com.caltarix.hotelbooking.weather.ads.LoadAds.admobInterstitialReels
import com.caltarix.hotelbooking.weather.ads.LoadAds.admobInterstitialSplash
import com.caltarix.hotelbooking.weather.ads.LoadAds.canShowAppOpen
import com.caltarix.hotelbooking.weather.ads.LoadAds.shouldGoForAds
import com.caltarix.hotelbooking.weather.ads.LoadAds.preLoadAdsReels
import com.caltarix.hotelbooking.weather.ads.LoadAds.preReLoadInterstitialAds
import com.caltarix.hotelbooking.weather.ads.LoadAds.setHandlerForAd
import com.caltarix.hotelbooking.weather.helperTracker.ConstantTracker
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.firebase.analytics.FirebaseAnalytics

object ShowAds {
    private const val TAG = "ShowAds"
    /**
     * Milliseconds the loading dialog stays up before the interstitial is shown, used by all four
     * navigation methods; with the default 1000, the ad appears about one second after the action
     * starts.
     */
    var adDialogTime = 1000
    /**
     * Counts calls in LoadAds.adClickCounter and returns true on the very first call and then once
     * per cycle. For example, with adShowAfter = 3 the counter runs 1 (true), 2, 3, then 4 exceeds
     * 3 and is reset to 1 (true), so the results repeat true, false, false.
     */
    fun adShowCounter(): Boolean {
        LoadAds.adClickCounter++
        Log.d("adShowCounter", " " + LoadAds.adClickCounter)
        return if (LoadAds.adClickCounter == 1) {
            Log.d("adShowCounter", "one:  1  show")
            true
        } else if (LoadAds.adClickCounter > LoadAds.adShowAfter) {
            // Resetting to 1 rather than 0 counts this showing as the start of the next cycle;
            // with 0, the next call would increment to 1 and hit the first branch, giving two true
            // results in a row.
            LoadAds.adClickCounter = 1
            Log.d("adShowCounter", "two:   >  show ")
            true
        } else {
            Log.d("adShowCounter", " three  else  No")
            false

        }
    }

    /**
     * Shows the interstitial before navigating to fragmentID with bundle. With an ad, navigation
     * happens only when the ad is dismissed or fails to show. Without one, it happens at once.
     */
    fun showInterstitialAdFragmentTimerBundle(
        context: Activity,
        mInterstitialAd: InterstitialAd?, navController: NavController,
        fragmentID: Int,
        bundle: Bundle?,
        view: View
    ) {
        // Without this gate, navigation happens directly and no reload is requested, unlike the
        // fallback branches below, which both request a reload.
        if (AppAdsPurchase(context).shouldShowAds()) {
            val dialog = ADsLoadingDialog(context)

            if (shouldGoForAds) {
                if (mInterstitialAd != null) {
                    try {
                        // The try keeps a failure to show or dismiss the dialog, for example when
                        // the activity window is already gone, from stopping the ad and navigation
                        // that follow.
                        dialog.show()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    val handler = Handler(Looper.getMainLooper())

                    // Navigation is not performed in this method's own flow once this branch is
                    // taken; it happens only inside the callbacks, so the user stays on the
                    // current screen until the ad is dismissed or fails.
                    handler.postDelayed({
                        try {
                            dialog.dismiss()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        mInterstitialAd.show(context)
                        mInterstitialAd.fullScreenContentCallback =
                            object : FullScreenContentCallback() {


                                override fun onAdShowedFullScreenContent() {
                                    super.onAdShowedFullScreenContent()
                                    // canShowAppOpen stays false for as long as the interstitial
                                    // is on screen and is set back to true only in
                                    // onAdDismissedFullScreenContent.
                                    canShowAppOpen = false
                                    // The caller's view is made visible while the ad is up and
                                    // hidden 1000 ms after dismissal, so it still covers the
                                    // screen while navigation runs.
                                    view.visibility = View.VISIBLE
                                }

                                override fun onAdDismissedFullScreenContent() {
                                    super.onAdDismissedFullScreenContent()
                                    val handler1 = Handler(Looper.getMainLooper())
                                    handler1.postDelayed({
                                        view.visibility = View.GONE
                                    }, 1000)
                                    canShowAppOpen = true
                                    // The shared LoadAds slot is cleared rather than the
                                    // parameter, because an interstitial object is shown once;
                                    // preReLoadInterstitialAds then refills that slot for the next
                                    // call.
                                    admobInterstitialAd = null
                                    preReLoadInterstitialAds(context)
                                    // setHandlerForAd runs only after a real dismissal, not after
                                    // a failed show, so a failure does not restart whatever that
                                    // handler schedules.
                                    setHandlerForAd()
                                    navController.navigate(fragmentID, bundle)
                                }

                                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                    super.onAdFailedToShowFullScreenContent(adError)
                                    // An ad that cannot show is dropped and reloaded, and the user
                                    // moves on as after a dismissal.
                                    admobInterstitialAd = null
                                    preReLoadInterstitialAds(context)
                                    navController.navigate(fragmentID, bundle)
                                }

                            }
                    }, adDialogTime.toLong())
                } else {
                    // An ad was allowed but none was passed in, so a load is requested for next
                    // time and the user moves on without a delay.
                    preReLoadInterstitialAds(context)
                    navController.navigate(fragmentID, bundle)
                }
            } else {
                preReLoadInterstitialAds(context)
                navController.navigate(fragmentID, bundle)
            }
        } else {
            navController.navigate(fragmentID, bundle)
        }

    }

    /**
     * Works like showInterstitialAdFragmentTimerBundle, with the same gates, dialog delay and
     * callback handling, but each branch ends with context.startActivity(intent) instead of
     * fragment navigation.
     */
    fun showInterstitialAdAll(
        context: Activity,
        mInterstitialAd: InterstitialAd?,
        intent: Intent?,
        view: View
    ) {
        if (AppAdsPurchase(context).shouldShowAds()) {
            val dialog = ADsLoadingDialog(context)

            if (shouldGoForAds) {
                if (mInterstitialAd != null) {
                    try {
                        dialog.show()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    val handler = Handler(Looper.getMainLooper())

                    handler.postDelayed({
                        try {
                            dialog.dismiss()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        mInterstitialAd.show(context)
                        mInterstitialAd.fullScreenContentCallback =
                            object : FullScreenContentCallback() {


                                override fun onAdShowedFullScreenContent() {
                                    super.onAdShowedFullScreenContent()
                                    canShowAppOpen = false
                                    view.visibility = View.VISIBLE
                                }

                                override fun onAdDismissedFullScreenContent() {
                                    super.onAdDismissedFullScreenContent()
                                    val handler1 = Handler(Looper.getMainLooper())
                                    handler1.postDelayed({
                                        view.visibility = View.GONE
                                    }, 1000)
                                    canShowAppOpen = true
                                    admobInterstitialAd = null
                                    preReLoadInterstitialAds(context)
                                    setHandlerForAd()
                                    // The activity is started last, after the slot is cleared and
                                    // a reload is requested, so those steps happen before the new
                                    // screen opens.
                                    context.startActivity(intent)
                                }

                                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                    super.onAdFailedToShowFullScreenContent(adError)
                                    admobInterstitialAd = null
                                    preReLoadInterstitialAds(context)
                                    context.startActivity(intent)
                                }

                            }
                    }, adDialogTime.toLong())
                } else {
                    preReLoadInterstitialAds(context)
                    context.startActivity(intent)
                }
            } else {
                preReLoadInterstitialAds(context)
                context.startActivity(intent)
            }
        } else {
            context.startActivity(intent)
        }
    }

    /**
     * Works like the other navigation methods but ends every branch by finishing the passed
     * activity, so the back press completes only after the ad is dismissed or fails.
     */
    fun simpleBackPressInterstitialAds(
        context: Activity, mInterstitialAd: InterstitialAd?, view: View
    ) {
        if (AppAdsPurchase(context).shouldShowAds()) {
            val dialog = ADsLoadingDialog(context)
            if (shouldGoForAds) {

                if (mInterstitialAd != null) {
                    try {
                        dialog.show()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // Handler() binds to the looper of the calling thread, so this method must be
                    // called from a thread that has one, such as the main thread. The other
                    // navigation methods name the main looper explicitly.
                    Handler().postDelayed({
                        try {
                            dialog.dismiss()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        mInterstitialAd.show(context)
                        mInterstitialAd.fullScreenContentCallback =
                            object : FullScreenContentCallback() {


                                override fun onAdShowedFullScreenContent() {
                                    super.onAdShowedFullScreenContent()
                                    canShowAppOpen = false
                                    view.visibility = View.VISIBLE
                                }

                                override fun onAdDismissedFullScreenContent() {
                                    super.onAdDismissedFullScreenContent()
                                    val handler1 = Handler(Looper.getMainLooper())
                                    handler1.postDelayed({
                                        view.visibility = View.GONE
                                    }, 1000)
                                    canShowAppOpen = true
                                    admobInterstitialAd = null
                                    setHandlerForAd()
                                    preReLoadInterstitialAds(context)
                                    // The activity is finished only here or on failure, so an ad
                                    // that is neither dismissed nor failed leaves the activity
                                    // open.
                                    context.finish()
                                }

                                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                    super.onAdFailedToShowFullScreenContent(adError)
                                    admobInterstitialAd = null
                                    preReLoadInterstitialAds(context)
                                    context.finish()
                                }

                            }
                    }, adDialogTime.toLong())
                } else {
                    preReLoadInterstitialAds(context)
                    context.finish()
                }
            } else {
                preReLoadInterstitialAds(context)
                context.finish()
            }
        } else {
            context.finish()
        }
    }

    /**
     * Works like simpleBackPressInterstitialAds but pops the navigation back stack instead of
     * finishing the activity, and it has the same calling-thread requirement for Handler().
     */
    fun simpleBackPressPopBackInterstitialAds(
        context: Activity,
        mInterstitialAd: InterstitialAd?, navController: NavController,
        view: View
    ) {
        if (AppAdsPurchase(context).shouldShowAds()) {
            val dialog = ADsLoadingDialog(context)
            if (shouldGoForAds) {

                if (mInterstitialAd != null) {
                    try {
                        dialog.show()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    Handler().postDelayed({
                        try {
                            dialog.dismiss()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        mInterstitialAd.show(context)
                        mInterstitialAd.fullScreenContentCallback =
                            object : FullScreenContentCallback() {


                                override fun onAdShowedFullScreenContent() {
                                    super.onAdShowedFullScreenContent()
                                    canShowAppOpen = false
                                    view.visibility = View.VISIBLE
                                }

                                override fun onAdDismissedFullScreenContent() {
                                    super.onAdDismissedFullScreenContent()
                                    val handler1 = Handler(Looper.getMainLooper())
                                    handler1.postDelayed({
                                        view.visibility = View.GONE
                                    }, 1000)
                                    canShowAppOpen = true
                                    admobInterstitialAd = null
                                    setHandlerForAd()
                                    preReLoadInterstitialAds(context)
                                    // popBackStack runs after the slot is cleared and a reload is
                                    // requested, so the previous fragment returns with a fresh ad
                                    // already being loaded.
                                    navController.popBackStack()
                                }

                                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                    super.onAdFailedToShowFullScreenContent(adError)
                                    admobInterstitialAd = null
                                    preReLoadInterstitialAds(context)
                                    navController.popBackStack()
                                }

                            }

                    }, adDialogTime.toLong())
                } else {
                    preReLoadInterstitialAds(context)
                    navController.popBackStack()
                }
            } else {
                preReLoadInterstitialAds(context)
                navController.popBackStack()
            }
        } else {
            navController.popBackStack()
        }
    }

    /**
     * Logs a Firebase Analytics event whose name is the given value, with an empty parameter
     * bundle; any exception is printed and not rethrown, so a bad event name never interrupts the
     * caller.
     */
    fun logAnalyticsForClicks(value: String, context: Context) {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        val bundle = Bundle()
        try {
            firebaseAnalytics.logEvent(value, bundle)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Implemented by the splash caller; onAdDismiss is called exactly once in each outcome of
     * showInterstitialAdSplash: dismissed, failed to show, or no ad passed.
     */
    interface OnSplashShowed {
        fun onAdDismiss()
    }

    /**
     * Unlike the navigation methods, this one skips the purchase and shouldGoForAds checks and
     * shows no loading dialog; only the presence of an ad decides.
     */
    fun showInterstitialAdSplash(
        context: Context?,
        mInterstitialAd: InterstitialAd?,
        splashLoad: OnSplashShowed
    ) {
        if (mInterstitialAd != null) {

            // A null context fails at the !! with a NullPointerException, and a non-Activity
            // context fails the cast, so the caller must pass an Activity.
            mInterstitialAd.show((context as Activity?)!!)
            mInterstitialAd.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    // This splash-specific handler runs only on dismissal; after a failed show it
                    // is not scheduled.
                    LoadAds.setHandlerForAdSplash_to_app_open_resume_ads_time()
                    // showFirstClickAd is always set to the opposite of canShowFirstClickAd: true
                    // gives false and false gives true; the failure branch applies the same rule.
                    if (ConstantTracker.canShowFirstClickAd) {
                        ConstantTracker.showFirstClickAd = false
                    } else {
                        ConstantTracker.showFirstClickAd = true
                    }
                    // Only the splash slot is cleared here, and no reload is requested, so the
                    // general interstitial slot used by the navigation methods is left unchanged.
                    admobInterstitialSplash = null
                    splashLoad.onAdDismiss()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    super.onAdFailedToShowFullScreenContent(adError)
                    if (ConstantTracker.canShowFirstClickAd) {
                        ConstantTracker.showFirstClickAd = false
                    } else {
                        ConstantTracker.showFirstClickAd = true
                    }
                    admobInterstitialSplash = null
                    // A failed splash ad sets canShowAppOpen to false, while a dismissed one
                    // leaves it unchanged; the navigation methods differ, setting it true only on
                    // dismissal.
                    canShowAppOpen = false
                    splashLoad.onAdDismiss()
                }

                override fun onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent()
                }


            }
        } else {
            splashLoad.onAdDismiss()
        }
    }

    /**
     * Shows the reels interstitial with no gating and no follow-up action; every path ends by
     * asking preLoadAdsReels to refill LoadAds.admobInterstitialReels.
     */
    fun showReelsInterstitialAd(
        context: Activity,
        mInterstitialAd: InterstitialAd?,
        view: View
    ) {
        if (mInterstitialAd != null) {
            mInterstitialAd.show(context)
            mInterstitialAd.fullScreenContentCallback =
                object : FullScreenContentCallback() {
                    override fun onAdShowedFullScreenContent() {
                        super.onAdShowedFullScreenContent()
                        view.visibility = View.VISIBLE
                        canShowAppOpen = false
                    }

                    override fun onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent()
                        // setHandlerForAd is called here too, so a reels ad dismissal triggers the
                        // same scheduling as a dismissal in the navigation methods.
                        setHandlerForAd()
                        val handler1 = Handler(Looper.getMainLooper())
                        handler1.postDelayed({
                            view.visibility = View.GONE
                        }, 1000)
                        canShowAppOpen = true
                        admobInterstitialReels = null
                        preLoadAdsReels(context)
                    }

                    // A failed reels ad changes neither the view nor canShowAppOpen, because
                    // onAdShowedFullScreenContent never ran; only the slot is cleared and a reload
                    // requested.
                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        super.onAdFailedToShowFullScreenContent(adError)
                        admobInterstitialReels = null
                        preLoadAdsReels(context)
                    }

                }
        } else {
            // With no reels ad available, nothing is shown and a load is requested for the next
            // call.
            preLoadAdsReels(context)
        }
    }


}
