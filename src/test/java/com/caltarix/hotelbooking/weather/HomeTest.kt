package com.caltarix.hotelbooking.weather

import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.caltarix.hotelbooking.weather.AppDriver.destination
import com.caltarix.hotelbooking.weather.AppDriver.idle
import com.caltarix.hotelbooking.weather.AppDriver.navController
import com.caltarix.hotelbooking.weather.helperTracker.ConstantTracker
import com.caltarix.hotelbooking.weather.premium.PremiumActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeTest {

    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        AppDriver.startReplacements()
        main = AppDriver.launch(MainActivity::class.java)
        idle()
    }

    @After
    fun restore() {
        ConstantTracker.showFirstClickAd = true
    }

    private fun click(id: Int) {
        main.findViewById<View>(id).performClick()
        idle()
    }

    private fun back(to: Int) {
        navController(main).popBackStack(to, false)
        idle()
    }

    @Test
    fun homeButtonsOpenTheirDestinations() {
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
        click(R.id.btnPremium)
        assertEquals(PremiumActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun drawerListsItsEntriesAndEachOpensItsDestination() {
        val targets = mapOf(0 to R.id.liveCaltaRixFragment, 1 to R.id.flightNumberFragment,
            2 to R.id.tailNumberFragment, 3 to R.id.airlineSearchFragment, 4 to R.id.airportsSearchFragment,
            6 to R.id.privacyPolicyFragment, 7 to R.id.exitFragment)
        click(R.id.btnDrawer)
        for ((position, target) in targets) {
            val list = main.findViewById<RecyclerView>(R.id.rvDrawer)
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 4000)
            assertEquals(8, list.adapter!!.itemCount)
            assertEquals(View.GONE, list.findViewHolderForAdapterPosition(5)!!.itemView.visibility)
            list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
            idle()
            assertEquals(target, destination(main))
            if (target == R.id.privacyPolicyFragment) {
                val page = shadowOf(main.findViewById<WebView>(R.id.wvPolicy)).lastLoadedUrl
                assertEquals("file:///android_asset/flight_tracker.html", page)
                main.assets.open("flight_tracker.html").close()
            }
            back(R.id.drawerFragment)
        }
    }

    @Test
    fun exitAsksAndYesFinishesWhileNoReturnsHome() {
        main.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(R.id.exitFragment, destination(main))
        click(R.id.btnNo)
        assertEquals(R.id.homeFragment, destination(main))
        main.onBackPressedDispatcher.onBackPressed()
        idle()
        click(R.id.btnYes)
        assertTrue(main.isFinishing)
        assertFalse(ConstantTracker.showFirstClickAd)
    }
}
