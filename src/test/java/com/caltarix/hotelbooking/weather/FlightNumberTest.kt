/*
 * Tests for the flight-number screen, with FlightSearch holding helpers shared by the
 * flight-number and tail-number screens. rows lays a list out tall enough to bind every row so its
 * texts can be read; openSearch waits for airport data and the list; select types, taps a row and
 * waits for the bottom sheet; perReconnect drops and regains the network while counting errors.
 * The tests cover filtering the list, the map track of a chosen flight, and the toasts shown when
 * the flight API fails or nothing is selected.
 */
package com.caltarix.hotelbooking.weather

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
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
import com.caltarix.hotelbooking.weather.airports.jsonRead.AirportJsonViewModel
import com.caltarix.hotelbooking.weather.aviationEdgeApi.AviationViewModel
import com.caltarix.hotelbooking.weather.helperTracker.ConstantTracker
import com.caltarix.hotelbooking.weather.helperTracker.MapBoxHelper
import com.mapbox.geojson.Point
import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.annotation.annotations
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.PolylineAnnotationManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Drives the flight-number and tail-number search screens. */
object FlightSearch {

/** Rows of a result list, laid out tall enough to hold every row. */
fun rows(list: RecyclerView): List<String> {
    // An exact 1080 by 20000 pixel size makes the list bind every row as a child, so childCount is
    // the row count as long as the rows fit.
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
    list.layout(0, 0, 1080, 20000)
    return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tVFlightNo).text.toString() }
}

/** Opens a search screen from its home button once the airports are read, and waits for its list. */
fun openSearch(main: MainActivity, button: Int, list: Int): RecyclerView {
    val airports = ViewModelProvider(main)[AirportJsonViewModel::class.java]
    // The search screen is opened only once the airport data has a value.
    idleUntil("airports") { airports.airportData.value != null }
    main.findViewById<View>(button).performClick()
    // The nullable lookup lets the wait continue while the list is not yet inflated.
    idleUntil("flights") { (main.findViewById<RecyclerView?>(list)?.adapter?.itemCount ?: 0) > 0 }
    return main.findViewById(list)
}

/** Types [query], taps the row showing [row] and waits for the sheet to show [flight]. */
fun select(main: MainActivity, list: RecyclerView, query: String, row: String, flight: String) {
    main.findViewById<EditText>(R.id.etSearchFlight).setText(query)
    idle()
    // Called only to lay out every row so the matching child exists; its result is not used.
    rows(list)
    (0 until list.childCount).map { list.getChildAt(it) }
        .single { it.findViewById<TextView>(R.id.tVFlightNo).text == row }.performClick()
    val sheet = main.findViewById<View>(R.id.bottomSheet)
    // The sheet must show the requested flight, so a sheet left from an earlier choice does not
    // satisfy the wait.
    idleUntil("bottom sheet") { sheet.isShown && sheet.findViewById<TextView>(R.id.tVFlightNo).text == flight }
    // Waits for the sheet's slide to finish; translationY of zero means it is fully in place.
    idleUntil("sheet settled") { sheet.translationY == 0f }
    assertTrue(sheet.isShown)
}

/**
 * Drops and regains the network [times] times on the shown screen, each time until its view model
 * reports an error again; returns by how much [shown] grew each time.
 */
fun perReconnect(main: MainActivity, times: Int, shown: () -> Int): List<Int> {
    var errors = 0
    // The observer stays registered, so every non-null error from the shown fragment's view model
    // adds one.
    ViewModelProvider(AppDriver.currentFragment(main))[AviationViewModel::class.java].errorMessage.observeForever { if (it != null) errors++ }
    return (1..times).map {
        val (before, seen) = shown() to errors
        networkLost()
        networkAvailable()
        idleUntil("error again") { errors > seen }
        // Growth during this round; a toast count going from 3 to 4 gives 1.
        shown() - before
    }
}
}

@RunWith(RobolectricTestRunner::class)
class FlightNumberTest {

    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        AppDriver.startReplacements()
        // Keeps the Remote Config key so a test that replaces it can put it back.
        key = ConstantTracker.apiKeyFlight
        main = AppDriver.launch(MainActivity::class.java)
        idle()
    }

    private var key = ""

    @After
    fun restore() {
        ConstantTracker.showFirstClickAd = true
        ConstantTracker.apiKeyFlight = key
    }

    private fun text(id: Int) = main.findViewById<TextView>(id).text.toString()

    private fun type(query: String): List<String> {
        main.findViewById<EditText>(R.id.etSearchFlight).setText(query)
        idle()
        return rows(main.findViewById(R.id.rvFlightNumber))
    }

    @Test
    fun enRouteFlightsAreListedFilteredByNumberAndTheChosenOneOpensItsTrack() {
        val list = openSearch(main, R.id.btnFlightNo, R.id.rvFlightNumber)
        // The search button is what brings the list on screen.
        main.findViewById<View>(R.id.btnSearchFlight).performClick()
        idle()
        assertTrue(list.isShown)
        val all = rows(list)
        assertEquals(25, all.size)
        // The list holds only some flights: BA112 appears while BA178 and EK203 do not.
        assertTrue("BA112" in all && "BA178" !in all && "EK203" !in all)
        assertEquals(listOf("EK201", "EK202"), type("ek20"))
        // BAW11 is not part of the numbers BA112 and BA117, so the filter also matches another
        // field of each flight.
        assertEquals(listOf("BA112", "BA117"), type("BAW11"))
        assertEquals(listOf("UA938"), type("938"))

        select(main, list, "938", "UA938", "UA938")
        // Choosing a flight hides the list in favour of the bottom sheet.
        assertFalse(list.isShown)
        assertEquals("Chicago O'Hare International", text(R.id.tvDepAirportName))
        assertEquals("London Heathrow", text(R.id.tvArrAirportName))
        main.findViewById<View>(R.id.btnDetails).performClick()
        idle()
        assertEquals(R.id.trackFlightNumberFragment, destination(main))
        assertEquals("UA938", text(R.id.tVFlightNo))
        // The track screen adds the country after each airport name, unlike the sheet.
        assertEquals("Chicago O'Hare International ,United States", text(R.id.tvDepAirportName))
        assertEquals("London Heathrow ,United Kingdom", text(R.id.tvArrAirportName))
    }

    @Test
    fun trackShowsAirportsAndTheTurnedPlaneJoinedByTheRouteWithTheCameraOnThePlane() {
        val list = openSearch(main, R.id.btnFlightNo, R.id.rvFlightNumber)
        select(main, list, "qf1", "QF1", "QF1")
        main.findViewById<View>(R.id.btnDetails).performClick()
        idle()
        val map = main.findViewById<MapView>(R.id.mapView)
        // single also asserts there is exactly one point annotation manager.
        val markers = map.annotations.annotationManagers.filterIsInstance<PointAnnotationManager>().single().annotations
        val sydney = Point.fromLngLat(151.177222, -33.946111)
        val plane = Point.fromLngLat(114.7862, -8.6821)
        val singapore = Point.fromLngLat(103.989333, 1.359211)
        // Markers are departure, arrival, then plane, while the route line goes departure, plane,
        // arrival.
        assertEquals(listOf(sydney, singapore, plane), markers.map { it.point })
        val icons = listOf(R.drawable.icon_departure_marker, R.drawable.icon_arrival_marker_new, R.drawable.icon_marker_new_up)
        markers.zip(icons).forEach { (marker, icon) ->
            assertTrue(marker.iconImageBitmap!!.sameAs(MapBoxHelper.bitmapFromDrawableRes(main, icon)))
        }
        // The plane icon is turned 313 degrees, the same bearing the camera uses.
        assertEquals(313.0, markers[2].iconRotate!!, 0.0)
        val line = map.annotations.annotationManagers.filterIsInstance<PolylineAnnotationManager>().single().annotations
        assertEquals(listOf(sydney, plane, singapore), line.single().points)
        val camera = map.mapboxMap.cameraState
        assertEquals(plane, camera.center)
        assertEquals(313.0, camera.bearing, 0.0)
    }

    @Test
    fun buttonsAskToWaitWithoutFlightsAndDetailsAskForASelection() {
        // A wrong key makes the flight API answer Unauthorized, which shows as a toast.
        ConstantTracker.apiKeyFlight = "wrong"
        main.findViewById<View>(R.id.btnFlightNo).performClick()
        idleUntil("error") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("API Error: Unauthorized", ShadowToast.getTextOfLatestToast())
        for (button in listOf(R.id.btnSearchFlight, R.id.btnDetails)) {
            main.findViewById<View>(button).performClick()
            // With no flights loaded, both buttons give the same wait toast.
            assertEquals("Please wait ....", ShadowToast.getTextOfLatestToast())
        }
        // Each regained connection shows the error as often as the one before.
        assertEquals(1, perReconnect(main, 3, ShadowToast::shownToastCount).distinct().size)
        navController(main).popBackStack()
        idle()
        // After leaving the screen, no fragment other than the one shown may still hold a back
        // callback.
        assertEquals(emptyList<String>(), AppDriver.staleBackCallbacks(main))
        // Restores the real key so the list loads again.
        ConstantTracker.apiKeyFlight = key
        openSearch(main, R.id.btnFlightNo, R.id.rvFlightNumber)
        main.findViewById<View>(R.id.btnDetails).performClick()
        // With flights loaded but none chosen, details asks for a selection and stays on the
        // screen.
        assertEquals("Please select a flight from the map or list", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.flightNumberFragment, destination(main))
    }
}
