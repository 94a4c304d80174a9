/*
 * Checks that losing the network raises an alert dialog and getting it back closes it, first on
 * the main screen and then on the tail-number list. On the list, getting the network back must
 * also load the list again. Each step waits on the one before it through the idle calls.
 */
package com.caltarix.hotelbooking.weather

import androidx.recyclerview.widget.RecyclerView
import com.caltarix.hotelbooking.weather.AppDriver.idle
import com.caltarix.hotelbooking.weather.AppDriver.idleUntil
import com.caltarix.hotelbooking.weather.AppDriver.networkAvailable
import com.caltarix.hotelbooking.weather.AppDriver.networkLost
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class NetworkTest {

    @Test
    fun losingTheNetworkShowsTheDialogAndGettingItBackDismissesItAndReloads() {
        AppDriver.startReplacements()
        val main = AppDriver.launch(MainActivity::class.java)
        idle()
        networkLost()
        val mainDialog = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(mainDialog.isShowing)
        networkAvailable()
        assertFalse(mainDialog.isShowing)

        AppDriver.navController(main).navigate(R.id.tailNumberFragment)
        val list = { main.findViewById<RecyclerView>(R.id.rvTailNumber) }
        idleUntil("tail-number list") { list()?.adapter != null }
        networkLost()
        val screenDialog = ShadowAlertDialog.getLatestAlertDialog()
        // The list screen must show its own new dialog; reusing the main screen's dialog would
        // fail this check.
        assertTrue(screenDialog !== mainDialog && screenDialog.isShowing)
        // Clearing the adapter means the later non-null wait only passes if a fresh reload sets
        // one.
        list().adapter = null
        networkAvailable()
        assertFalse(screenDialog.isShowing)
        idleUntil("reload") { list().adapter != null }
    }
}
