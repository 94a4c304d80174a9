/*
 * Sets up the application process: on creation it stores itself in a companion field, opens the
 * preferences file named after the package, registers a connectivity callback and builds the
 * app-open ad manager. Each time a network becomes available the callback runs fetchRemoteValue,
 * which fetches and activates Remote Config. On success it copies flags and numbers into static
 * fields of ConstantTracker and LoadAds and writes ten string values into the preferences. Until a
 * fetch succeeds, those fields keep whatever values they already held.
 */
package com.caltarix.hotelbooking.weather

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.util.Log

import com.caltarix.hotelbooking.weather.ads.AppOpenAdResume
import com.caltarix.hotelbooking.weather.ads.LoadAds
import com.caltarix.hotelbooking.weather.helperTracker.ConstantTracker
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

import dagger.hilt.android.HiltAndroidApp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

@HiltAndroidApp
class MyApplication : Hilt_MyApplication() {

    private val applicationScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    companion object {
        // Assigned in onCreate, so it stays null until the application object has been created.
        var instance: MyApplication? = null
        // Holds the ad manager built in onCreate; its constructor registers it for activity and
        // process lifecycle events.
        var appOpenAdManagerLocator: AppOpenAdResume? = null
        // Lateinit: reading it before onCreate assigns it throws
        // UninitializedPropertyAccessException, and the fetch listener writes to it.
        private lateinit var sharedAIGpsNavPreferences: SharedPreferences
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        sharedAIGpsNavPreferences = getSharedPreferences(packageName, MODE_PRIVATE)
        // The preferences are assigned first because a network that is already up is reported soon
        // after registering, and its callback writes to them.
        registerNetworkCallback()
        appOpenAdManagerLocator = AppOpenAdResume(this)
    }

    // Fetches Remote Config every time a network becomes available
    private fun registerNetworkCallback() {
        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // onAvailable runs once for each matching network, so with two networks up (for example
        // Wi-Fi and mobile) the fetch can run twice.
        val networkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                Log.d("TAG_VAL", "Internet is available, fetching Remote Config")
                fetchRemoteValue()
            }
        }

        // The request is built with no added transports or capabilities, so networks of any
        // transport match it.
        val networkRequest = NetworkRequest.Builder().build()
        connectivityManager.registerNetworkCallback(networkRequest, networkCallback)
    }

    private fun fetchRemoteValue() {
        val mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        // Within 30 seconds of the last successful fetch, a new fetch is served from the cached
        // values rather than from the server.
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(30)
            .build()

        // The settings call is asynchronous, and fetchAndActivate is started without waiting for
        // it to complete.
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        // Both listeners run on the main thread. On failure the complete listener also runs but
        // skips its body, and the failure listener logs the error.
        mFirebaseRemoteConfig.fetchAndActivate()

            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // Numeric keys are read as doubles and converted later, so a fractional value
                    // is truncated toward zero: 30.9 becomes 30 at the toLong step.
                    val nextAdsTimeInterval =
                        mFirebaseRemoteConfig.getDouble("next_ads_time")

                    ConstantTracker.canShowIntroScreen =
                        mFirebaseRemoteConfig.getBoolean("can_show_intro_screen")
                    ConstantTracker.canShowFirstClickAd =
                        mFirebaseRemoteConfig.getBoolean("can_show_first_click_ads")
                    ConstantTracker.canShowInAppScreen =
                        mFirebaseRemoteConfig.getBoolean("can_show_in_app_screen")

                    // toInt truncates the same way, so a remote value of 2.7 is stored as 2.
                    ConstantTracker.showInAppAfterResume =
                        mFirebaseRemoteConfig.getDouble("show_in_app_after_resume_interval").toInt()

                    LoadAds.should_show_app_open =
                        mFirebaseRemoteConfig.getBoolean("should_show_app_open")
                    LoadAds.should_show_banner =
                        mFirebaseRemoteConfig.getBoolean("should_show_banner")
                    ConstantTracker.showWhichBannerAds =
                        mFirebaseRemoteConfig.getDouble("show_banner_type").toInt()
                    ConstantTracker.apiKeyFlight =
                        mFirebaseRemoteConfig.getString("api_key_flight")
                    LoadAds.should_show_interstitial =
                        mFirebaseRemoteConfig.getBoolean("should_show_interstitial")
                    LoadAds.should_show_native_intro =
                        mFirebaseRemoteConfig.getBoolean("should_show_native_intro")
                    LoadAds.next_ads_time = nextAdsTimeInterval.toLong()
                    LoadAds.splash_to_app_open_resume_ads_time =
                        mFirebaseRemoteConfig.getDouble("splash_to_app_open_resume_ads_time")
                            .toLong()
                    // The remote key controlInterstitialAdReel feeds
                    // canShowInterstitialCategoryAd, so the two names differ.
                    ConstantTracker.canShowInterstitialCategoryAd =
                        mFirebaseRemoteConfig.getBoolean("controlInterstitialAdReel")


                    // getInstance returns the same singleton as mFirebaseRemoteConfig, so these
                    // reads see the values that were just activated.
                    val flightLanding =
                        FirebaseRemoteConfig.getInstance()
                            .getString("flight_landing")
                    val flightTakeOff =
                        FirebaseRemoteConfig.getInstance()
                            .getString("flight_take_off")
                    val planeParkingVideos =
                        FirebaseRemoteConfig.getInstance()
                            .getString("plane_parking_videos")
                    val cockpitViews =
                        FirebaseRemoteConfig.getInstance()
                            .getString("cockpit_views")
                    val dangerousLanding =
                        FirebaseRemoteConfig.getInstance()
                            .getString("dangerous_landing")
                    val fighterJetVideos =
                        FirebaseRemoteConfig.getInstance()
                            .getString("fighter_jet_videos")
                    val flightCrashes =
                        FirebaseRemoteConfig.getInstance()
                            .getString("flight_crashes")
                    val privateJets =
                        FirebaseRemoteConfig.getInstance()
                            .getString("private_jets")
                    val terminalsMap =
                        FirebaseRemoteConfig.getInstance()
                            .getString("terminals_map")
                    val imagesOfAirport360 =
                        FirebaseRemoteConfig.getInstance()
                            .getString("images_of_airport_360")

                    // Each line opens its own editor and applies it. apply updates the in-memory
                    // map at once and writes to disk in the background, so later reads in the
                    // process see the new value.
                    sharedAIGpsNavPreferences.edit().putString("flight_landing", flightLanding)
                        .apply()
                    sharedAIGpsNavPreferences.edit().putString("flight_take_off", flightTakeOff)
                        .apply()
                    sharedAIGpsNavPreferences.edit()
                        .putString("plane_parking_videos", planeParkingVideos).apply()
                    sharedAIGpsNavPreferences.edit().putString("cockpit_views", cockpitViews)
                        .apply()
                    sharedAIGpsNavPreferences.edit().putString("dangerous_landing", dangerousLanding)
                        .apply()
                    sharedAIGpsNavPreferences.edit()
                        .putString("fighter_jet_videos", fighterJetVideos).apply()
                    sharedAIGpsNavPreferences.edit().putString("flight_crashes", flightCrashes)
                        .apply()
                    sharedAIGpsNavPreferences.edit().putString("private_jets", privateJets).apply()
                    // The value of terminals_map is stored under the preference key "terminal", so
                    // readers must use that key rather than the remote one.
                    sharedAIGpsNavPreferences.edit().putString("terminal", terminalsMap).apply()
                    // Likewise, images_of_airport_360 is stored under "threeSixty".
                    sharedAIGpsNavPreferences.edit().putString("threeSixty", imagesOfAirport360)
                        .apply()
                }
            }.addOnFailureListener {
                // Only a log is written here, so the static fields and preferences keep their
                // previous values.
                Log.d("TAG_VAL", "fetchRemoteValueForTimer error 2: ${it.localizedMessage}")
            }
    }

}
