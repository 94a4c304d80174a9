/*
 * Runs as a command rather than a check, walking a first-time user from the consent screen to the
 * home screen. Each screen is reached with follow, which fails if the previous activity started
 * nothing or the wrong class. The replacement servers must be up first so Remote Config supplies
 * the flight key.
 */
package com.caltarix.hotelbooking.weather

import android.app.Activity
import android.graphics.Bitmap
import androidx.core.view.drawToBitmap
import com.caltarix.hotelbooking.weather.AppDriver.follow
import com.caltarix.hotelbooking.weather.AppDriver.idle
import com.caltarix.hotelbooking.weather.consent.ConsentGPRActivity
import com.caltarix.hotelbooking.weather.onBoardScreen.OnBoardingActivity
import com.caltarix.hotelbooking.weather.premium.PremiumActivity
import com.caltarix.hotelbooking.weather.splash.OpeningActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): the app from its launcher activity as a first-time user, up to the
 * home screen, printing each screen's texts and saving target/home.png. Not part of the tests.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class AppStart {

    /**
     * Idling first lets queued layout and data updates land before the texts are read.
     */
    private fun show(activity: Activity) {
        idle()
        println("== ${activity.javaClass.simpleName}")
        AppDriver.visibleTexts(activity.window.decorView).forEach { println("   $it") }
    }

    @Test
    fun start() {
        AppDriver.startReplacements()
        val consent = AppDriver.launch(ConsentGPRActivity::class.java)
        show(consent)
        val splash = follow(consent, OpeningActivity::class.java)
        show(splash)
        val intro = follow(splash, OnBoardingActivity::class.java)
        // Three Next clicks walk the onboarding pages; afterwards follow expects PremiumActivity
        // to have been started.
        repeat(3) {
            show(intro)
            intro.binding.btnNext.performClick()
            idle()
        }
        val premium = follow(intro, PremiumActivity::class.java)
        show(premium)
        // Closing the premium screen with its cross is expected to start MainActivity.
        premium.binding.cVCross.performClick()
        val main = follow(premium, MainActivity::class.java)
        // The home fragment's view appears only after the main looper has run, so the test waits
        // for it before printing and drawing.
        AppDriver.idleUntil("home screen") { AppDriver.currentFragment(main).view != null }
        show(main)
        val file = File("target/home.png")
        // PNG ignores the quality value; the target directory must already exist or opening the
        // stream throws.
        file.outputStream().use { main.window.decorView.drawToBitmap().compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("home screen saved to ${file.absolutePath}")
    }
}
