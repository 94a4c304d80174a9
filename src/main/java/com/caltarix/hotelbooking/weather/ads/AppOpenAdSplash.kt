package com.caltarix.hotelbooking.weather.ads

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

import com.caltarix.hotelbooking.weather.MyApplication
import com.caltarix.hotelbooking.weather.splash.OpeningActivity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

import java.util.Date

//This class contains the code for loading and showing the app open ad on splash
class AppOpenAdSplash(private val myApplication: MyApplication) : DefaultLifecycleObserver,
    Application.ActivityLifecycleCallbacks {
    private val TAG = "StartSplashzzzzAdLogs"
    private var currentActivity: Activity? = null
    private var loadCallback: AppOpenAd.AppOpenAdLoadCallback? = null
    private var loadTime: Long = 0
    //Interface for the splash app open ad call back
    interface SplashShowAppOpenCallback{
        fun onAdFailedToShowFullScreenContent()
        fun onAdDismissedFullScreenContent()

    }
    //Interface for the splash app open ad call back
    interface SplashLoadAppOpenCallback{
        fun onAdCallBack()
    }

    init {
        //Registering the activity lifecycle callbacks
        myApplication.registerActivityLifecycleCallbacks(this)
        //Adding the observer to the lifecycle of the whole app process
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }
    fun showNoLocatorSTStartAppOpenAd(callBack: SplashShowAppOpenCallback) {
        //Checks whether the current activity is the splash activity

        if (currentActivity is OpeningActivity) {
            Log.d(TAG, "runningActivity is PreSplashActivity")
            if (isDisplayingAd || !isStartAdAvailable()) {
                Log.d(TAG, "Can not show ad.")
                callBack.onAdFailedToShowFullScreenContent()
            } else{
                Log.d(TAG, "showStartAppOpenAd: Ad is available App Open Ad")
                //Callback for showing the app open ad
                val fullScreenContentCallback: FullScreenContentCallback = object : FullScreenContentCallback() {
                    //Called when the ad is dismissed
                    override fun onAdDismissedFullScreenContent() {
                        startOpenAd = null
                        isDisplayingAd = false
                        callBack.onAdDismissedFullScreenContent()
                    }
                    //Called when the ad fails to show
                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        startOpenAd = null
                        callBack.onAdFailedToShowFullScreenContent()
                    }
                    //Called when the ad is visible on the screen on splash screen
                    override fun onAdShowedFullScreenContent() {
                        isDisplayingAd = true
                    }
                }
                startOpenAd?.let {
                    currentActivity?.let { it1 ->
                        //Showing the ad on the screen
                        it.show(it1)
                        Log.d(TAG, "showStartAppOpenAd: Showing App open ad")
                        //Setting the call back for the ad when it is to be shown
                        it.fullScreenContentCallback = fullScreenContentCallback
                    }
                }
            }
        } else {
            callBack.onAdFailedToShowFullScreenContent()
        }
    }
    fun loadNoLocatorSTStartAppOpenAd(callBack: SplashLoadAppOpenCallback) {
        if (isStartAdAvailable()) {
            Log.d(TAG, "Ad is available App Open Ad ")
            callBack.onAdCallBack()
        } else {
            Log.d(TAG, "Ad requesting App Open Ad ")
            //Call back for the ad when it is loaded or fails to load
            loadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    super.onAdLoaded(ad)
                    Log.d(TAG, "onAppOpenAdLoaded")
                    startOpenAd = ad
                    loadTime = Date().time
                    callBack.onAdCallBack()
                }
                //Called when the ad fails to load
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                    callBack.onAdCallBack()
                    Log.d(TAG, "onAppOpenAdFailedToLoad : Error : " + loadAdError)
                }
            }
            if (AppAdsPurchase(myApplication).shouldShowAds()) {
                Log.d(TAG, "loadStartAppOpenAd: Not Purchased")
                try {
                    AppOpenAd.load(
                        myApplication,
                        LoadAds.app_open_ad_splash_id_admob,
                        AdRequest.Builder().build(),
                        loadCallback!!
                    )
                } catch (_: Exception) {
                }
            } else {
                callBack.onAdCallBack()
            }
        }
    }

    private fun callForLoadingTime(numHours: Long): Boolean {
        val dateDifference: Long = Date().time - loadTime
        val numMilliSecondsPerHour: Long = 3600000
        return dateDifference < numMilliSecondsPerHour * numHours
    }

    //Checks whether an ad is loaded and was loaded less than four hours ago
    fun isStartAdAvailable(): Boolean {
        return ((startOpenAd != null) && callForLoadingTime(4))
    }
    companion object{
        //Tells if the ad is showing or not
        var isDisplayingAd: Boolean = false
        //The loaded splash app open ad
        var startOpenAd: AppOpenAd?=null
    }

    //Implemented method for the activity lifecycle callback
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }
    //Implemented method for the activity lifecycle callback
    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }
    //Implemented method for the activity lifecycle callback
    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity

    }
    //Implemented method for the activity lifecycle callback
    override fun onActivityPaused(activity: Activity) {
    }
    //Implemented method for the activity lifecycle callback
    override fun onActivityStopped(activity: Activity) {
    }
    //Implemented method for the activity lifecycle callback
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }
    //Implemented method for the activity lifecycle callback
    override fun onActivityDestroyed(activity: Activity) {
        if (currentActivity === activity) currentActivity = null
    }
    fun clearAllOpenAd() {
        Log.d(TAG, "clearAllOpenAd: ")
        startOpenAd = null
    }

    //Implemented method for Default Life cycle observer
    override fun onStart(owner: LifecycleOwner) {
        Log.d(TAG, "onStart called from DefaultLifecycleObserver")
    }
    //Implemented method for Default Life cycle observer
    override fun onStop(owner: LifecycleOwner) {
        Log.d(TAG, "onStop called from DefaultLifecycleObserver")
    }
}
