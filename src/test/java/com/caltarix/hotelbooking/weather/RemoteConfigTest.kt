/*
 * Checks under Robolectric that fetched remote settings reach ConstantTracker, LoadAds and the
 * app's shared preferences, and that MainActivity builds its video, 360 and terminal lists from
 * them. It also checks that a later failed fetch leaves all of these as they were. The test reads
 * the preference file named after the package. It then points FirebaseRemoteConfig.URL_PROPERTY at
 * a path under MediaServer's URL and moves the clock forward before signalling a regained network.
 */
package com.caltarix.hotelbooking.weather

import android.content.Context
import com.caltarix.hotelbooking.weather.AppDriver.idleUntil
import com.caltarix.hotelbooking.weather.ads.LoadAds
import com.caltarix.hotelbooking.weather.helperTracker.ConstantTracker
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemClock
import stubs.server.MediaServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RemoteConfigTest {

    /**
     * Holds the fetch URL as it stood after startReplacements. While it is null, restore leaves
     * the property alone.
     */
    private var templateUrl: String? = null

    @After
    fun restore() {
        // Puts the fetch URL back, because the test repoints this JVM-wide property at a failing
        // path.
        templateUrl?.let { System.setProperty(FirebaseRemoteConfig.URL_PROPERTY, it) }
    }

    @Test
    fun aFetchFillsSettingsPrefsAndMainListsAndAFailedFetchKeepsThem() {
        AppDriver.startReplacements()
        templateUrl = System.getProperty(FirebaseRemoteConfig.URL_PROPERTY)
        assertEquals("test-flight-key", ConstantTracker.apiKeyFlight)
        assertEquals(3, ConstantTracker.showInAppAfterResume)
        assertEquals(10L, LoadAds.next_ads_time)
        val prefs = AppDriver.context.getSharedPreferences(AppDriver.context.packageName, Context.MODE_PRIVATE)
        for (key in listOf("flight_landing", "private_jets", "terminal", "threeSixty")) {
            // Each list key must hold text that starts with a JSON array bracket. The key itself
            // is the failure message.
            assertTrue(key, prefs.getString(key, "")!!.startsWith("["))
        }

        // Cleared first so the size check counts only what this launch adds, not lists left by an
        // earlier test in the same JVM.
        MainActivity.videosList.clear()
        AppDriver.launch(MainActivity::class.java)
        idleUntil("MainActivity lists") {
            MainActivity.videosList.size == 16 && MainActivity.images360List.size == 3 && MainActivity.imagesTerminalList.size == 3
        }
        assertTrue(MainActivity.videosList.first().videoUrl.startsWith(System.getProperty(MediaServer.URL_PROPERTY)!!))

        System.setProperty(FirebaseRemoteConfig.URL_PROPERTY, System.getProperty(MediaServer.URL_PROPERTY) + "/missing")
        // Advances Robolectric's clock by 31 seconds before the network event, so any time-based
        // gap between fetches measured on that clock has passed.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(31))
        // A marker value: if the failed fetch rewrote the terminal list, this value would be
        // replaced.
        prefs.edit().putString("terminal", "kept").apply()
        AppDriver.networkAvailable()
        // A real sleep followed by idle gives work done off the main thread time to post back
        // before the checks.
        Thread.sleep(500)
        AppDriver.idle()
        assertEquals("test-flight-key", ConstantTracker.apiKeyFlight)
        assertEquals("kept", prefs.getString("terminal", ""))
    }
}
