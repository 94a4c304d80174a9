/*
 * Robolectric tests for airport and airline search, their arrival and departure tabs, flight
 * details and the no-flight dialog. setUp starts the replacement servers, launches MainActivity
 * and waits for the airport data. Small helpers build on each other: list waits for items, row
 * scrolls to one and waits for its holder, rows reads every row, and search, type, tap and tab act
 * as a user would. backHome checks that leaving screens leaves no back callbacks or LiveData
 * observers, and reconnect counts dialogs after network drops.
 */
package com.caltarix.hotelbooking.weather

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.caltarix.hotelbooking.weather.AppDriver.destination
import com.caltarix.hotelbooking.weather.AppDriver.idle
import com.caltarix.hotelbooking.weather.AppDriver.idleUntil
import com.caltarix.hotelbooking.weather.AppDriver.networkAvailable
import com.caltarix.hotelbooking.weather.AppDriver.networkLost
import com.caltarix.hotelbooking.weather.airlines.jsonRead.AirlineJsonViewModel
import com.caltarix.hotelbooking.weather.airports.AirportsSearchFragment
import com.caltarix.hotelbooking.weather.airports.jsonRead.AirportJsonViewModel
import com.caltarix.hotelbooking.weather.aviationEdgeApi.AviationViewModel
import com.caltarix.hotelbooking.weather.helperTracker.ConstantTracker
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

/** Airports and airlines: search, their arrival and departure tabs from the flight API, details. */
@RunWith(RobolectricTestRunner::class)
class FlightDataTest {

    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        AppDriver.startReplacements()
        main = AppDriver.launch(MainActivity::class.java)
        val airports = ViewModelProvider(main)[AirportJsonViewModel::class.java]
        // The activity-scoped view model must have the airport data before any test opens a
        // screen; finding JFK shows it has loaded.
        idleUntil("airports") { airports.getAirportByIataCode("JFK") != null }
    }

    @After
    fun restore() {
        // Static flags outlive a test in the same JVM, so this one is put back to true after each
        // test.
        ConstantTracker.showFirstClickAd = true
    }

    private fun text(root: View, id: Int) = root.findViewById<TextView>(id).text.toString()

    private fun list(id: Int): RecyclerView {
        // The lookup is null while the screen is still being built; null counts as zero items, so
        // the wait goes on.
        idleUntil("list") { (main.findViewById<RecyclerView>(id)?.adapter?.itemCount ?: 0) > 0 }
        return main.findViewById(id)
    }

    /** The row at [position] of the list [id], scrolled to as a person would. */
    private fun row(id: Int, position: Int): View {
        val list = list(id)
        // RecyclerView binds holders only for rows on screen, so the row is scrolled into view and
        // its holder waited for.
        list.scrollToPosition(position)
        idleUntil("row $position") { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** What [read] takes from each row of the list [id]. */
    private fun <T> rows(id: Int, read: (View) -> T) = (0 until list(id).adapter!!.itemCount).map { read(row(id, it)) }

    /** The names the search list [id] shows. */
    private fun names(id: Int) = rows(id) { text(it, if (id == R.id.rvAirline) R.id.tVAirlineName else R.id.tVAirportName) }

    /** Opens a search screen from its home button and types [query] once its list has loaded. */
    private fun search(button: Int, list: Int, query: String): List<String> {
        main.findViewById<View>(button).performClick()
        list(list)
        // An empty query returns the full list, as the first airport and airline tests use to
        // count all entries.
        return type(query, list)
    }

    /** Types [query]; the names the list then shows. */
    private fun type(query: String, list: Int): List<String> {
        main.findViewById<EditText>(R.id.etSearchFlight).setText(query)
        // Idling runs the main-looper work the text change queued before the names are read.
        idle()
        return names(list)
    }

    private fun tap(list: Int, position: Int, button: Int? = null) {
        // With no button the whole row is clicked; otherwise the child with that id, such as
        // btnDetails.
        row(list, position).let { if (button == null) it else it.findViewById(button) }.performClick()
        idle()
    }

    private fun tab(position: Int) {
        // Clicking the tab's own view selects it as a touch would; position 0 is Arrival and 1
        // Departure.
        main.findViewById<TabLayout>(R.id.tabLayoutAirports).getTabAt(position)!!.view.performClick()
        idle()
    }

    /** Per row: flight number, departure airport, arrival airport. */
    private fun flights(list: Int) = rows(list) {
        listOf(text(it, R.id.tVFlightNo), text(it, R.id.tvDepAirportName), text(it, R.id.tvArrAirportName))
    }

    private fun details(vararg ids: Int): List<String> {
        // Fails first if navigation did not reach the details screen, instead of reading ids from
        // another screen.
        assertEquals(R.id.detailsFlightAirportFragment, destination(main))
        return ids.map { text(main.findViewById(R.id.navHostFragment), it) }
    }

    private fun closeNoFlightDialog() {
        // The dialog opens only after the flight request answers, so the test waits for it to
        // show.
        idleUntil("no-flight dialog") { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        // The title confirms this is the no-flight dialog and not some other alert.
        assertEquals("No flight found", dialog.findViewById<TextView>(R.id.tvTitle).text.toString())
        dialog.findViewById<View>(R.id.btnYes).performClick()
        idle()
    }

    /** The airports or airlines the search screen shown holds for its list. */
    private fun searchData(): LiveData<*> = AppDriver.currentFragment(main).let {
        // A provider over the shown fragment returns that fragment's view model, whose LiveData
        // feeds its list.
        if (it is AirportsSearchFragment) ViewModelProvider(it)[AirportJsonViewModel::class.java].airportData
        else ViewModelProvider(it)[AirlineJsonViewModel::class.java].airlineData
    }

    /** Back from details to home; the screens left keep no back callback and no observer of [searchData]. */
    private fun backHome(searchData: LiveData<*>) {
        // Three backs step from details to tabs, to search, to home.
        repeat(3) {
            main.onBackPressedDispatcher.onBackPressed()
            idle()
        }
        assertEquals(R.id.homeFragment, destination(main))
        // A fragment still holding a callback or observer here would mean a left screen still
        // receives back presses or data.
        assertEquals(emptyList<String>(), AppDriver.staleBackCallbacks(main))
        assertFalse(searchData.hasObservers())
    }

    /**
     * getShownDialogs keeps every dialog ever shown, so only those still showing count; a dialog
     * without tvTitle gives the string null and is dropped.
     */
    private fun noFlightDialogs() = ShadowDialog.getShownDialogs()
        .filter { it.isShowing && it.findViewById<TextView>(R.id.tvTitle)?.text.toString() == "No flight found" }

    private fun closeNoFlightDialogs() = noFlightDialogs().forEach {
        it.findViewById<View>(R.id.btnYes).performClick()
        idle()
    }

    /** Loses and regains the network [times] times, each time until the tabs shown have reloaded; the no-flight dialogs then open. */
    private fun reconnect(times: Int): Int {
        // Only tabs whose view exists are counted: just the arrival tab at first, both once the
        // departure tab has been opened.
        val errors = AppDriver.currentFragment(main).childFragmentManager.fragments.filter { it.view != null }
            .map { ViewModelProvider(it)[AviationViewModel::class.java].errorMessage }
        var answers = 0
        // The observers stay registered, so every non-null error from any counted tab adds one.
        errors.forEach { it.observeForever { error -> if (error != null) answers++ } }
        repeat(times) {
            // Each round must bring one error per counted tab; with two tabs and two answers so
            // far, it waits for four.
            val expected = answers + errors.size
            networkLost()
            networkAvailable()
            idleUntil("reloads") { answers >= expected }
        }
        // Returns every matching dialog still open, including ones from earlier rounds that were
        // not closed.
        return noFlightDialogs().size
    }

    @Test
    fun airportSearchFiltersByAirportOrCountryAndTappingOneOpensItsTabs() {
        assertEquals(24, search(R.id.btnAirport, R.id.rvAirPorts, "").size)
        // Matching ignores case and also checks the country, so this query finds both London
        // airports.
        assertEquals(listOf("London Heathrow", "London Gatwick"), type("united KINGDOM", R.id.rvAirPorts))
        assertEquals(listOf("John F Kennedy International"), type("kennedy", R.id.rvAirPorts))
        type("atlantis", R.id.rvAirPorts)
        // A query with no match shows the empty-state view.
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.clEmpty).visibility)

        assertEquals(listOf("Dubai International"), type("dubai", R.id.rvAirPorts))
        tap(R.id.rvAirPorts, 0)
        assertEquals(R.id.getArrivalDepartureFragment, destination(main))
        val tabs = main.findViewById<TabLayout>(R.id.tabLayoutAirports)
        assertEquals(listOf("Arrival", "Departure"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })
        // Every arrival row names the chosen airport with its country.
        assertEquals(setOf("Dubai International ,United Arab Emirates"), rows(R.id.rvArrivalFlight) { text(it, R.id.tVAirportName) }.toSet())
    }

    @Test
    fun airportTabsListItsFlightsByNameAndDetailsShowTheTappedFlight() {
        search(R.id.btnAirport, R.id.rvAirPorts, "kennedy")
        // Taken before the tap, since afterwards the shown fragment is the tabs screen.
        val airports = searchData()
        tap(R.id.rvAirPorts, 0)
        val arrivals = flights(R.id.rvArrivalFlight)
        assertEquals(16, arrivals.size)
        assertEquals(listOf("BA2159", "London Gatwick", "John F Kennedy International"), arrivals[0])
        assertEquals(listOf("BA117", "London Heathrow", "John F Kennedy International"), arrivals[2])
        // The details button inside the row opens the details, not a click on the row itself.
        tap(R.id.rvArrivalFlight, 2, R.id.btnDetails)
        assertEquals(listOf("United States,John F Kennedy International", "BA117", "London Heathrow", "United Kingdom",
            "2025-03-14", "12:44:00.000", "12:40:00.000", "A27", "5", "N/A",
            "John F Kennedy International", "United States", "N/A", "15:41:00.000", "A35", "8", "10",
            "British Airways", "active"),
            details(R.id.tVHeading, R.id.tVFlightNo, R.id.tvDepAirportName, R.id.tvCountryValue,
                R.id.tvDepDateValue, R.id.tvDepTimeValue, R.id.tvEstimateValue, R.id.tvGateValue, R.id.tvTerminalValue,
                R.id.tvBaggageValue, R.id.tvArrAirportName, R.id.tvCountryArrValue, R.id.tvArrTimeValue,
                R.id.tvEstimateArrValue, R.id.tvGateArrValue, R.id.tvTerminalArrValue, R.id.tvBaggageArrValue,
                R.id.tvAirlineValue, R.id.tvStatusValue))

        // One back returns from details to the tabs screen, where the departure tab is then
        // chosen.
        main.onBackPressedDispatcher.onBackPressed()
        idle()
        tab(1)
        val departures = flights(R.id.rvDepFlight)
        assertEquals(12, departures.size)
        assertEquals(listOf("AA6135", "John F Kennedy International", "London Heathrow"), departures[4])
        tap(R.id.rvDepFlight, 4, R.id.btnDetails)
        assertEquals(listOf("AA6135", "American Airlines"), details(R.id.tvFlightValue, R.id.tvAirlineValue))
        backHome(airports)
    }

    @Test
    fun airlineSearchOpensTheAirlinesArrivalsAndDeparturesAndTheirDetails() {
        assertEquals(22, search(R.id.btnAirline, R.id.rvAirline, "").size)
        assertEquals(listOf("Lufthansa"), type("LUFTHANSA", R.id.rvAirline))
        assertEquals(listOf("Emirates", "Etihad Airways"), type("united arab", R.id.rvAirline))
        val airlines = searchData()
        tap(R.id.rvAirline, 0)
        assertEquals(R.id.airlineArrDepFragment, destination(main))
        val arrivals = flights(R.id.rvArrivalAirline)
        assertEquals(listOf("EK5", "EK201", "EK1", "EK203", "EK2", "EK202", "EK412"), arrivals.map { it[0] })
        assertEquals(listOf("EK1", "Dubai International", "London Heathrow"), arrivals[2])
        assertEquals("Emirates ,United Arab Emirates", text(row(R.id.rvArrivalAirline, 2), R.id.tVAirportName))
        tap(R.id.rvArrivalAirline, 2, R.id.btnDetails)
        assertEquals(listOf("United Arab Emirates,Emirates", "EK1", "A6", "A10"),
            details(R.id.tVHeading, R.id.tVFlightNo, R.id.tvGateValue, R.id.tvGateArrValue))

        main.onBackPressedDispatcher.onBackPressed()
        idle()
        tab(1)
        // Departures come in a different order from arrivals for the same airline.
        assertEquals(listOf("EK5", "EK202", "EK201", "EK412", "EK1", "EK2", "EK203"), flights(R.id.rvDepFlight).map { it[0] })
        tap(R.id.rvDepFlight, 1, R.id.btnDetails)
        assertEquals(listOf("EK202", "John F Kennedy International", "Dubai International"),
            details(R.id.tVFlightNo, R.id.tvDepAirportName, R.id.tvArrAirportName))
        backHome(airlines)
    }

    /**
     * Closing the dialog on an arrival tab stops the progress and stays; on a departure tab it goes back.
     * Each reconnect reloads each tab whose view is up, and each reload that finds nothing opens one dialog.
     */
    @Test
    fun airportOrAirlineWithoutFlightsShowsTheNoFlightDialogOnEachTab() {
        // Runs the same no-flight sequence for an airport search and an airline search.
        fun check(button: Int, list: Int, query: String, tabs: Int, searchScreen: Int) {
            search(button, list, query)
            tap(list, 0)
            closeNoFlightDialog()
            // Closing the arrival tab's dialog hides the progress card and stays on the tabs
            // screen.
            assertEquals(View.GONE, main.findViewById<View>(R.id.cVProgress).visibility)
            assertEquals(tabs, destination(main))
            // Only the arrival tab has a view, so two reconnects leave two dialogs open.
            assertEquals(2, reconnect(2))
            closeNoFlightDialogs()
            tab(1)
            // Opening the departure tab loads it, and its empty result opens a dialog.
            idleUntil("no-flight dialog") { noFlightDialogs().isNotEmpty() }
            // Now both tabs reload: the open departure dialog plus two new ones make three.
            assertEquals(3, reconnect(1))
            closeNoFlightDialogs()
            // Closing the departure tab's dialog goes back, which ends on the search screen.
            assertEquals(searchScreen, destination(main))
            // Pops to home but keeps it, so the second run starts from the home screen.
            AppDriver.navController(main).popBackStack(R.id.homeFragment, false)
            idle()
        }
        check(R.id.btnAirport, R.id.rvAirPorts, "atlanta", R.id.getArrivalDepartureFragment, R.id.airportsSearchFragment)
        check(R.id.btnAirline, R.id.rvAirline, "etihad", R.id.airlineArrDepFragment, R.id.airlineSearchFragment)
    }
}
