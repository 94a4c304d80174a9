/*
 * Exercises the tail-number flight search inside MainActivity: listing, filtering and choosing a
 * flight, the detail screen and its timetable, the no-flight dialog, offline toasts and API
 * errors. Setup keeps the current flight API key, launches MainActivity and idles. The after-hook
 * restores that key and the first-click ad flag, because tests change shared ConstantTracker
 * state. Lists and selection go through FlightSearch helpers. Repeated reconnects go through
 * perReconnect, whose results the tests compare to check that every regained connection yields the
 * same count of dialogs or toasts.
 */
package com.caltarix.hotelbooking.weather

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.caltarix.hotelbooking.weather.AppDriver.destination
import com.caltarix.hotelbooking.weather.AppDriver.idle
import com.caltarix.hotelbooking.weather.AppDriver.idleUntil
import com.caltarix.hotelbooking.weather.AppDriver.navController
import com.caltarix.hotelbooking.weather.AppDriver.networkAvailable
import com.caltarix.hotelbooking.weather.AppDriver.networkLost
import com.caltarix.hotelbooking.weather.FlightSearch.openSearch
import com.caltarix.hotelbooking.weather.FlightSearch.perReconnect
import com.caltarix.hotelbooking.weather.FlightSearch.rows
import com.caltarix.hotelbooking.weather.FlightSearch.select
import com.caltarix.hotelbooking.weather.helperTracker.ConstantTracker
import com.caltarix.hotelbooking.weather.liveCaltaRix.allFlightNumber.IntentDetailModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class TailNumberTest {

    /**
     * Set in setUp; every view lookup and helper call below goes through this activity.
     */
    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        AppDriver.startReplacements()
        key = ConstantTracker.apiKeyFlight
        main = AppDriver.launch(MainActivity::class.java)
        idle()
    }

    /**
     * Declared below setUp but still initialised at construction, which comes before JUnit runs
     * setUp.
     */
    private var key = ""

    @After
    fun restore() {
        ConstantTracker.showFirstClickAd = true
        ConstantTracker.apiKeyFlight = key
    }

    /**
     * Reads a view's text as a String. This throws if the id is not in the current view hierarchy.
     */
    private fun text(id: Int) = main.findViewById<TextView>(id).text.toString()

    @Test
    fun flightsAreListedByRegistrationFilteredAndTheChosenOneShowsItsDataAndTimetable() {
        val list = openSearch(main, R.id.btnTailNo, R.id.rvTailNumber)
        // The search button loads the full list, which must hold 27 registrations.
        main.findViewById<View>(R.id.btnSearchFlight).performClick()
        idle()
        val all = rows(list)
        assertEquals(27, all.size)
        assertTrue("G-STBA" in all)
        // Lowercase input matches uppercase registrations, so 'g-stb' leaves exactly G-STBA and
        // G-STBB, in that order.
        main.findViewById<EditText>(R.id.etSearchFlight).setText("g-stb")
        idle()
        assertEquals(listOf("G-STBA", "G-STBB"), rows(list))

        // Picks G-STBB through the filter 'g-stb' and expects the flight number BA178 for it.
        select(main, list, "g-stb", "G-STBB", "BA178")
        assertEquals("John F Kennedy International", text(R.id.tvDepAirportName))
        assertEquals("London Heathrow", text(R.id.tvArrAirportName))
        main.findViewById<View>(R.id.btnDetails).performClick()
        idle()
        assertEquals(R.id.detailTailFragment, destination(main))
        // The timetable fields show '-' until their data arrives, so the test waits on the status
        // field before reading any of them.
        idleUntil("timetable") { text(R.id.tvStatusValue) != "-" }
        // The first group is the flight's own data: the registration shows in tvAircraftValue, and
        // BA178 appears twice.
        val parcel = listOf(R.id.tVFlightNo, R.id.tvDepAirportName, R.id.tvCountryValue, R.id.tvArrAirportName,
            R.id.tvCountryArrValue, R.id.tvFlightValue, R.id.tvAircraftValue, R.id.tvLatitudeValue,
            R.id.tvLongitudeValue, R.id.tvAltitudeValue, R.id.tvDirectionValue, R.id.tvSpeedValue)
        assertEquals(listOf("BA178", "John F Kennedy International", "United States", "London Heathrow",
            "United Kingdom", "BA178", "G-STBB", "51.4815", "-0.4674", "0.0", "92.0", "0.0"), parcel.map(::text))
        val timetable = listOf(R.id.tvDepDateValue, R.id.tvDepTimeValue, R.id.tvEstimateValue, R.id.tvGateValue,
            R.id.tvTerminalValue, R.id.tvBaggageValue, R.id.tvArrDateValue, R.id.tvArrTimeValue,
            R.id.tvEstimateArrValue, R.id.tvGateArrValue, R.id.tvTerminalArrValue, R.id.tvBaggageArrValue,
            R.id.tvAirlineValue, R.id.tvStatusValue)
        // Times are shown with milliseconds as given, and departure baggage shows N/A.
        assertEquals(listOf("2025-03-14", "04:38:00.000", "04:35:00.000", "A18", "8", "N/A", "2025-03-14",
            "15:35:00.000", "15:35:00.000", "A45", "5", "7", "British Airways", "landed"), timetable.map(::text))
    }

    @Test
    fun anUnknownFlightShowsTheNoFlightDialogWhichGoesBack() {
        openSearch(main, R.id.btnTailNo, R.id.rvTailNumber)
        // A flight number and registration that the served list lacks. The numbers only fill the
        // constructor.
        val unknown = IntentDetailModel("ZZ999", 1.0, 2.0, 3.0, 4.0, 5.0, 6.0, 7.0, 8.0, 9f,
            "X-XXXX", "Arr", "Dep", "ArrCountry", "DepCountry")
        // Navigates straight to the detail screen with the bundle key the fragment reads, skipping
        // the list.
        navController(main).navigate(R.id.detailTailFragment, bundleOf("selected_flight_details" to unknown))
        idleUntil("no-flight dialog") { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        // Each regained connection opens as many no-flight dialogs as the one before.
        val noFlight = { ShadowDialog.getShownDialogs().count { it.findViewById<TextView?>(R.id.tvTitle)?.text == "No flight found" } }
        // One distinct value means all three reconnects counted the same number of no-flight
        // dialogs.
        assertEquals(1, perReconnect(main, 3, noFlight).distinct().size)
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("No flight found", dialog.findViewById<TextView>(R.id.tvTitle).text)
        assertEquals("ZZ999", text(R.id.tVFlightNo))
        // Yes must close the dialog and return to the tail-number screen.
        dialog.findViewById<View>(R.id.btnYes).performClick()
        idle()
        assertFalse(dialog.isShowing)
        assertEquals(R.id.tailNumberFragment, destination(main))
        // After leaving that screen too, no back callback from the closed screens may remain
        // registered.
        navController(main).popBackStack()
        idle()
        assertEquals(emptyList<String>(), AppDriver.staleBackCallbacks(main))
    }

    @Test
    fun buttonsAskToWaitWhileOfflineAndDetailsAskForASelection() {
        // While offline, the search button only shows a wait toast.
        networkLost()
        main.findViewById<View>(R.id.btnTailNo).performClick()
        idle()
        main.findViewById<View>(R.id.btnSearchFlight).performClick()
        assertEquals("Please wait ....", ShadowToast.getTextOfLatestToast())
        networkAvailable()
        // Once back online, the list adapter is set. Details with no chosen flight then asks for a
        // selection.
        idleUntil("flights") { main.findViewById<RecyclerView>(R.id.rvTailNumber).adapter != null }
        main.findViewById<View>(R.id.btnDetails).performClick()
        assertEquals("Please select a flight from the map or list", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun eachRegainedConnectionShowsAnErrorAsOftenAsTheOneBefore() {
        // A wrong key must surface as the Unauthorized error toast.
        ConstantTracker.apiKeyFlight = "wrong"
        main.findViewById<View>(R.id.btnTailNo).performClick()
        idleUntil("error") { ShadowToast.getTextOfLatestToast() == "API Error: Unauthorized" }
        // One distinct value means each of the three reconnects gave the same toast count.
        assertEquals(1, perReconnect(main, 3, ShadowToast::shownToastCount).distinct().size)
    }
}
