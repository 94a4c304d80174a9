/*
 * Drives the start path through activities under Robolectric: the consent screen, then
 * OpeningActivity, then the three-page OnBoardingActivity, and from there to PremiumActivity or
 * MainActivity. Each step launches or follows an activity, then idles so that posted work runs
 * before the next check. Within the first test, a second OpeningActivity launch must skip the
 * intro and go straight to PremiumActivity. The after-hook resets
 * ConstantTracker.canShowInAppScreen because one test turns it off and the flag outlives the test.
 */
package com.caltarix.hotelbooking.weather

import android.view.View
import com.caltarix.hotelbooking.weather.AppDriver.follow
import com.caltarix.hotelbooking.weather.AppDriver.idle
import com.caltarix.hotelbooking.weather.AppDriver.launch
import com.caltarix.hotelbooking.weather.consent.ConsentGPRActivity
import com.caltarix.hotelbooking.weather.helperTracker.ConstantTracker
import com.caltarix.hotelbooking.weather.onBoardScreen.OnBoardingActivity
import com.caltarix.hotelbooking.weather.premium.PremiumActivity
import com.caltarix.hotelbooking.weather.splash.OpeningActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Before
    fun setUp() = AppDriver.startReplacements()

    @After
    fun restore() {
        ConstantTracker.canShowInAppScreen = true
    }

    @Test
    fun firstStartWalksConsentSplashAndIntroToPremiumThenLaterStartsSkipTheIntro() {
        val consent = launch(ConsentGPRActivity::class.java)
        idle()
        val splash = follow(consent, OpeningActivity::class.java)
        idle()
        val intro = follow(splash, OnBoardingActivity::class.java)
        val pager = intro.binding.introViewPager
        // The pager has three pages. Two Next clicks reach index 2, the last page, where Skip must
        // be hidden.
        assertEquals(3, pager.adapter!!.itemCount)
        intro.binding.btnNext.performClick()
        intro.binding.btnNext.performClick()
        idle()
        assertEquals(2, pager.currentItem)
        assertEquals(View.INVISIBLE, intro.binding.btnSKip.visibility)
        // A third Next on the last page must leave the intro for PremiumActivity with isForward
        // set to FromSplash.
        intro.binding.btnNext.performClick()
        val premium = follow(intro, PremiumActivity::class.java)
        assertEquals("FromSplash", premium.intent.getStringExtra("isForward"))

        val laterSplash = launch(OpeningActivity::class.java)
        idle()
        follow(laterSplash, PremiumActivity::class.java)
    }

    @Test
    fun skipWithTheInAppScreenOffGoesHome() {
        // With this flag off, Skip must lead to MainActivity.
        ConstantTracker.canShowInAppScreen = false
        val splash = launch(OpeningActivity::class.java)
        idle()
        val intro = follow(splash, OnBoardingActivity::class.java)
        intro.binding.btnSKip.performClick()
        follow(intro, MainActivity::class.java)
    }

    @Test
    fun splashMovesOnWhenTheConsentScreenIsDestroyedAfterIt() {
        // Built by hand rather than through launch, so the consent screen's destroy can be placed
        // between the splash's resume and visible steps.
        val consent = Robolectric.buildActivity(ConsentGPRActivity::class.java).setup()
        idle()
        // The splash is built from the intent the consent screen started, so it receives that
        // intent's extras.
        val splash = Robolectric.buildActivity(OpeningActivity::class.java, shadowOf(consent.get()).nextStartedActivity)
            .create().start().resume()
        // The consent screen is destroyed while the splash is resumed but not yet visible, and the
        // splash must still move on to the intro.
        consent.destroy()
        splash.visible()
        idle()
        follow(splash.get(), OnBoardingActivity::class.java)
    }
}
