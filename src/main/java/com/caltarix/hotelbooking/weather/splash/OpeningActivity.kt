package com.caltarix.hotelbooking.weather.splash

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.caltarix.hotelbooking.weather.MainActivity
import com.caltarix.hotelbooking.weather.MyApplication
import com.caltarix.hotelbooking.weather.ads.AppAdsPurchase
import com.caltarix.hotelbooking.weather.ads.AppOpenAdSplash
import com.caltarix.hotelbooking.weather.ads.LoadAds
import com.caltarix.hotelbooking.weather.ads.ShowAds
import com.caltarix.hotelbooking.weather.databinding.ActivityOpeningBinding
import com.caltarix.hotelbooking.weather.helperTracker.ConstantTracker
import com.caltarix.hotelbooking.weather.helperTracker.setStatusBarTextColor
import com.caltarix.hotelbooking.weather.onBoardScreen.OnBoardingActivity
import com.caltarix.hotelbooking.weather.premium.PremiumActivity

/**
 * Splash: shows the splash ad (app-open when that flag is on, else an interstitial), then opens
 * the intro on a first start, the premium screen when it is on and ads are not paid for, or home.
 */
class OpeningActivity : AppCompatActivity() {

    private lateinit var binding: ActivityOpeningBinding
    private lateinit var sp: SharedPreferences
    private var moved = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOpeningBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setStatusBarTextColor(this, true)
        sp = getSharedPreferences(packageName, MODE_PRIVATE)
        ShowAds.logAnalyticsForClicks("OpeningActivityStart", this)
        if (LoadAds.should_show_app_open) showAppOpenAd() else showInterstitialAd()
    }

    private fun showAppOpenAd() {
        val splashAd = AppOpenAdSplash(application as MyApplication)
        splashAd.loadNoLocatorSTStartAppOpenAd(object : AppOpenAdSplash.SplashLoadAppOpenCallback {
            // Posted to the view: when ads are paid for this comes back within onCreate, before the
            // splash is the current activity that the ad needs, so it waits until the splash is shown.
            override fun onAdCallBack() {
                binding.root.post {
                    splashAd.showNoLocatorSTStartAppOpenAd(object : AppOpenAdSplash.SplashShowAppOpenCallback {
                        override fun onAdFailedToShowFullScreenContent() = moveToNext()
                        override fun onAdDismissedFullScreenContent() = moveToNext()
                    })
                }
            }
        })
    }

    private fun showInterstitialAd() {
        LoadAds.loadInterstitialAdSplash(this, object : LoadAds.SplashCallback {
            override fun onAdLoad() {
                ShowAds.showInterstitialAdSplash(this@OpeningActivity, LoadAds.admobInterstitialSplash,
                    object : ShowAds.OnSplashShowed {
                        override fun onAdDismiss() = moveToNext()
                    })
            }

            override fun onAdFailed() = moveToNext()

            override fun onAdPurchase() = moveToNext()
        })
    }

    private fun moveToNext() {
        if (moved || isFinishing) return
        moved = true
        val next = when {
            ConstantTracker.canShowIntroScreen && !sp.getBoolean("canShowOnBoard", false) ->
                Intent(this, OnBoardingActivity::class.java)
            ConstantTracker.canShowInAppScreen && AppAdsPurchase(this).shouldShowAds() ->
                Intent(this, PremiumActivity::class.java).putExtra("isForward", "FromSplash")
            else -> Intent(this, MainActivity::class.java)
        }
        startActivity(next)
        finish()
    }
}
