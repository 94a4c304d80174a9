/*
 * Walks the four bottom navigation tabs of MainActivity and checks that each selection lands on
 * its destination. It then opens the 360 and terminal country lists from the images tab. Tabs are
 * selected by setting selectedItemId, and after each one the first-click flag must read false.
 * restore sets that global flag back to true after the test.
 */
package com.caltarix.hotelbooking.weather

import android.view.View
import com.caltarix.hotelbooking.weather.AppDriver.destination
import com.caltarix.hotelbooking.weather.AppDriver.idle
import com.caltarix.hotelbooking.weather.helperTracker.ConstantTracker
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NavigationTest {

    @After
    fun restore() {
        ConstantTracker.showFirstClickAd = true
    }

    @Test
    fun bottomTabsOpenTheirDestinationsAndTheImagesTabOpensItsCountryLists() {
        AppDriver.startReplacements()
        val main = AppDriver.launch(MainActivity::class.java)
        idle()
        val tabs = main.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        // The images tab comes last, so its buttons are on screen for the checks that follow.
        for (tab in listOf(R.id.videoPlayerScrollFragment, R.id.nearByFragment, R.id.homeFragment, R.id.imagesFragment)) {
            tabs.selectedItemId = tab
            idle()
            assertEquals(main.resources.getResourceName(tab), tab, destination(main))
            // The first tap skips the interstitial; later ones go through the ad gate.
            assertFalse(ConstantTracker.showFirstClickAd)
        }
        main.findViewById<View>(R.id.btn360).performClick()
        idle()
        assertEquals(R.id.threeSixtyCountryFragment, destination(main))
        // Going back returns to the images tab, where the terminal button can be clicked.
        AppDriver.navController(main).popBackStack()
        idle()
        main.findViewById<View>(R.id.btnTerminal).performClick()
        idle()
        assertEquals(R.id.terminalCountryFragment, destination(main))
    }
}
