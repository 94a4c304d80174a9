/*
 * Drives MainActivity's home screen under Robolectric. Each test starts the replacements through
 * AppDriver, launches the activity, then clicks views or presses back, calling AppDriver.idle
 * after each step before it reads the navigation destination. The click and back helpers pair each
 * action with that idle call, so assertions see the screen after the action has run.
 * ConstantTracker.showFirstClickAd and the LoadAds fields are globals that outlive the activity.
 * restore puts the first flag back after each test, and the ad test clears the interstitial in a
 * finally block.
 */
package com.caltarix.hotelbooking.weather

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.caltarix.hotelbooking.weather.AppDriver.destination
import com.caltarix.hotelbooking.weather.AppDriver.idle
import com.caltarix.hotelbooking.weather.AppDriver.navController
import com.caltarix.hotelbooking.weather.ads.LoadAds
import com.caltarix.hotelbooking.weather.helperTracker.ConstantTracker
import com.caltarix.hotelbooking.weather.nearBy.GeoNameActivity
import com.caltarix.hotelbooking.weather.premium.PremiumActivity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeTest {

    /**
     * Assigned in setUp, so each test gets its own freshly launched activity.
     */
    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        // Runs before launch, so whatever the activity does while it is being created already
        // finds the replacements started.
        AppDriver.startReplacements()
        main = AppDriver.launch(MainActivity::class.java)
        idle()
    }

    @After
    fun restore() {
        // The exit test shows that the app can clear this global flag. Setting it back to true
        // makes every test start from the same value.
        ConstantTracker.showFirstClickAd = true
    }

    private fun click(id: Int) {
        main.findViewById<View>(id).performClick()
        idle()
    }

    /**
     * popBackStack with inclusive false removes the entries above the given destination but keeps
     * that destination. After any screen, the loops are back at the same starting point.
     */
    private fun back(to: Int) {
        navController(main).popBackStack(to, false)
        idle()
    }

    @Test
    fun homeButtonsOpenTheirDestinations() {
        // Maps each button to the destination it must open. The assertion message is the button's
        // resource name, so a failure names the entry that broke.
        val targets = mapOf(
            R.id.btnLiveFlight to R.id.liveCaltaRixFragment,
            R.id.btnFlightNo to R.id.flightNumberFragment,
            R.id.btnTailNo to R.id.tailNumberFragment,
            R.id.btnAirline to R.id.airlineSearchFragment,
            R.id.btnAirport to R.id.airportsSearchFragment,
            R.id.btnDrawer to R.id.drawerFragment
        )
        for ((button, target) in targets) {
            click(button)
            assertEquals(main.resources.getResourceName(button), target, destination(main))
            back(R.id.homeFragment)
        }
        // Premium starts an activity instead of a fragment, so it is checked through the intent
        // that the shadow recorded, not through the navigation destination.
        click(R.id.btnPremium)
        assertEquals(PremiumActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    /**
     * A RecyclerView in this test gets no real layout pass. Measuring and laying it out at a fixed
     * tall size makes every row get a holder, because findViewHolderForAdapterPosition returns
     * null for positions that were not laid out.
     */
    private fun drawerList() = main.findViewById<RecyclerView>(R.id.rvDrawer).apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
    }

    @Test
    fun drawerListsItsEntriesAndEachOpensItsDestination() {
        val targets = mapOf(0 to R.id.liveCaltaRixFragment, 1 to R.id.flightNumberFragment,
            2 to R.id.tailNumberFragment, 3 to R.id.airlineSearchFragment, 4 to R.id.airportsSearchFragment,
            6 to R.id.privacyPolicyFragment, 7 to R.id.exitFragment)
        click(R.id.btnDrawer)
        for ((position, target) in targets) {
            // Fetched again on every pass, since after navigating away and back the list found
            // earlier may not be the one now on screen.
            val list = drawerList()
            assertEquals(8, list.adapter!!.itemCount)
            assertEquals(View.GONE, list.findViewHolderForAdapterPosition(5)!!.itemView.visibility)
            list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
            idle()
            assertEquals(target, destination(main))
            if (target == R.id.privacyPolicyFragment) {
                // The WebView's load is read through its shadow. Opening the asset afterwards
                // throws if the file is not packaged, so the check also proves that the page
                // exists.
                val page = shadowOf(main.findViewById<WebView>(R.id.wvPolicy)).lastLoadedUrl
                assertEquals("file:///android_asset/flight_tracker.html", page)
                main.assets.open("flight_tracker.html").close()
            }
            back(R.id.drawerFragment)
        }
        // The holder of the hidden entry, reused for another one, shows it at its full size.
        val list = drawerList()
        val hidden = list.findViewHolderForAdapterPosition(5)!!
        // The adapter property is typed Adapter<*>, and bindViewHolder needs a concrete holder
        // type, hence the unchecked cast. Binding position 2 into position 5's holder mimics
        // recycling and checks that the adapter resets the height and visibility left over from
        // the hidden entry.
        @Suppress("UNCHECKED_CAST")
        (list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).bindViewHolder(hidden, 2)
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, hidden.itemView.layoutParams.height)
        assertEquals(View.VISIBLE, hidden.itemView.visibility)
    }

    @Test
    fun exitAsksAndYesFinishesWhileNoReturnsHome() {
        // On the home screen, back opens the exit confirmation instead of finishing the activity.
        main.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(R.id.exitFragment, destination(main))
        click(R.id.btnNo)
        assertEquals(R.id.homeFragment, destination(main))
        main.onBackPressedDispatcher.onBackPressed()
        idle()
        click(R.id.btnYes)
        assertTrue(main.isFinishing)
        // Answering Yes clears the global first-click flag as well as finishing the activity.
        assertFalse(ConstantTracker.showFirstClickAd)
    }

    @Test
    fun screensLeftBehindKeepNoBackCallback() {
        main.onBackPressedDispatcher.onBackPressed()
        idle()
        click(R.id.btnNo)
        click(R.id.btnDrawer)
        // Position 6 is the privacy policy entry, as in the drawer targets above.
        drawerList().findViewHolderForAdapterPosition(6)!!.itemView.performClick()
        idle()
        back(R.id.homeFragment)
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.imagesFragment
        idle()
        back(R.id.homeFragment)
        // Runs after the exit screen, the drawer, the policy page and the images tab have all been
        // left; the list must come back empty.
        assertEquals(emptyList<String>(), AppDriver.staleBackCallbacks(main))
    }

    /** A loaded interstitial that the ads SDK cannot show, e.g. because it expired. */
    private class AdThatFailsToShow : InterstitialAd() {
        /**
         * Kept by the setter so that show can report to whatever callback the app registered.
         */
        private var callback: FullScreenContentCallback? = null
        override fun show(activity: Activity) {
            // Posted to the main looper, so the failure arrives after show returns, not during the
            // call. The !! means the app must set a callback before calling show.
            Handler(Looper.getMainLooper()).post { callback!!.onAdFailedToShowFullScreenContent(AdError(0, "expired", "test")) }
        }
        override fun getFullScreenContentCallback() = callback
        override fun setFullScreenContentCallback(callback: FullScreenContentCallback?) { this.callback = callback }
    }

    /**
     * Installs the failing ad and runs the action. It then advances the main looper by two seconds
     * of simulated time so the posted failure runs, and expects the app to have dropped the ad
     * from LoadAds.
     */
    private fun adFails(action: () -> Unit) {
        LoadAds.admobInterstitialAd = AdThatFailsToShow()
        action()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertNull(LoadAds.admobInterstitialAd)
    }

    @Test
    fun anInterstitialThatFailsToShowIsDroppedAndTheUserMovesOn() {
        // With the first-click flag already false and ads enabled, the next navigation goes
        // through the interstitial path instead of skipping it.
        ConstantTracker.showFirstClickAd = false
        LoadAds.shouldGoForAds = true
        try {
            adFails { click(R.id.btnDrawer) }
            assertEquals(R.id.drawerFragment, destination(main))
            adFails { main.onBackPressedDispatcher.onBackPressed() }
            assertEquals(R.id.homeFragment, destination(main))
            // The place search activity has its own back handling, which also tries the
            // interstitial and must still finish the activity when the ad fails.
            val search = AppDriver.launch(GeoNameActivity::class.java)
            adFails { search.onBackPressedDispatcher.onBackPressed() }
            assertTrue(search.isFinishing)
        } finally {
            // Clears the global ad even when an assertion fails, so a leftover ad cannot reach
            // other tests.
            LoadAds.admobInterstitialAd = null
        }
    }
}
