/*
 * Exercises the live flights map. It checks markers for en-route flights inside the camera, marker
 * taps and searches that select a flight and open a bottom sheet, the details screen, and error
 * toasts. Expected markers come from the replacements' flights.json, filtered to en-route flights
 * inside the camera's coordinate bounds. waitForMarkers polls until the shown positions and
 * rotations equal that map. Flight markers are told apart from airport pins by having an icon
 * rotation. Selection is read by comparing a marker's bitmap with the blue icon. start saves
 * ConstantTracker.apiKeyFlight and restore puts it back, since some tests set a refused key.
 */
package com.caltarix.hotelbooking.weather

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.caltarix.hotelbooking.weather.AppDriver.destination
import com.caltarix.hotelbooking.weather.AppDriver.idle
import com.caltarix.hotelbooking.weather.AppDriver.idleUntil
import com.caltarix.hotelbooking.weather.aviationEdgeApi.apiModels.FlightResponseItem
import com.caltarix.hotelbooking.weather.helperTracker.ConstantTracker
import com.caltarix.hotelbooking.weather.helperTracker.MapBoxHelper
import com.caltarix.hotelbooking.weather.liveCaltaRix.LiveCaltaRixFragment
import com.google.gson.Gson
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.annotation.annotations
import com.mapbox.maps.plugin.annotation.generated.PointAnnotation
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.PolylineAnnotationManager
import com.mapbox.maps.toCameraOptions
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stubs.server.Replacements

@RunWith(RobolectricTestRunner::class)
class LiveMapTest {

    private lateinit var main: MainActivity
    /**
     * Filled in start before launch, so restore can undo the tests that replace the key.
     */
    private var key = ""
    /**
     * Parsed once per test instance with Gson, from the same data file the expected markers are
     * built from.
     */
    private val flights = Gson().fromJson(Replacements.dataFile("flights.json").toFile().readText(), Array<FlightResponseItem>::class.java)
    private val jfk = Point.fromLngLat(-73.778925, 40.639751)
    private val lhr = Point.fromLngLat(-0.461389, 51.4775)
    /**
     * tap looks a flight up by its exact position, so these points must equal the data's
     * coordinates.
     */
    private val ba112 = Point.fromLngLat(-31.5956, 53.3462)
    private val af22 = Point.fromLngLat(-33.8512, 52.0967)

    @Before
    fun start() {
        AppDriver.startReplacements()
        key = ConstantTracker.apiKeyFlight
        main = AppDriver.launch(MainActivity::class.java)
        idle()
    }

    @After
    fun restore() {
        ConstantTracker.showFirstClickAd = true
        ConstantTracker.apiKeyFlight = key
    }

    private fun openLiveMap() {
        AppDriver.navController(main).navigate(R.id.liveCaltaRixFragment)
        idle()
    }

    /**
     * Getters look the views up again on each use, since navigation replaces them. single() fails
     * unless there is exactly one manager of each kind.
     */
    private val map get() = main.findViewById<MapView>(R.id.mapView)
    private val points get() = map.annotations.annotationManagers.filterIsInstance<PointAnnotationManager>().single()
    private val lines get() = map.annotations.annotationManagers.filterIsInstance<PolylineAnnotationManager>().single()
    private val fragment get() = AppDriver.currentFragment(main) as LiveCaltaRixFragment

    /** Flight markers are rotated; airport pins are not. */
    private fun flightMarkers() = points.annotations.filter { it.iconRotate != null }
    private fun airportPins() = points.annotations.filter { it.iconRotate == null }.map { it.point }
    /**
     * Position to rotation, so the comparison with expected also checks that each marker is turned
     * to its flight's heading.
     */
    private fun shown() = flightMarkers().associate { it.point to it.iconRotate }
    private fun marker(at: Point) = flightMarkers().single { it.point == at }

    /** The en-route flights of the data inside the camera's area, as position to heading. */
    private fun expected(): Map<Point, Double> {
        // The bounds come from the camera as it is now, so after moveTo the expected set follows
        // the new view.
        val bounds = map.mapboxMap.coordinateBoundsForCamera(map.mapboxMap.cameraState.toCameraOptions())
        return flights.filter { it.status == "en-route" }
            .map { Point.fromLngLat(it.geography.longitude, it.geography.latitude) to it.geography.direction }
            .filter { bounds.contains(it.first, false) }.toMap()
    }

    private fun waitForMarkers() = idleUntil("markers of the visible flights") { shown() == expected() }

    private fun moveTo(lng: Double, lat: Double, zoom: Double) {
        map.mapboxMap.setCamera(CameraOptions.Builder().center(Point.fromLngLat(lng, lat)).zoom(zoom).build())
        waitForMarkers()
    }

    /**
     * sameAs compares pixels with the blue icon decoded from the drawable, so a marker counts as
     * selected only when it shows that icon.
     */
    private fun isBlue(marker: PointAnnotation) =
        marker.iconImageBitmap!!.sameAs(MapBoxHelper.bitmapFromDrawableRes(main, R.drawable.icon_marker_up_blue))

    private fun text(id: Int) = main.findViewById<TextView>(id).text.toString()
    private fun click(id: Int) = main.findViewById<View>(id).performClick().also { idle() }
    private fun sheetShown() = main.findViewById<View>(R.id.bottomSheet).isShown

    /** Taps the marker at [at] and waits for the sheet to name its flight. */
    private fun tap(at: Point) {
        // single() fails unless exactly one flight sits at that position.
        val number = flights.single { Point.fromLngLat(it.geography.longitude, it.geography.latitude) == at }.flight.iataNumber
        // performClick on the annotation manager acts as a tap on that marker.
        points.performClick(marker(at))
        idleUntil("sheet of $number") { sheetShown() && text(R.id.tVFlightNo) == number }
    }

    @Test
    fun liveMapShowsVisibleEnRouteFlightsRotatedToHeadingFollowsTheCameraAndSearchFindsAFlight() {
        openLiveMap()
        waitForMarkers()
        // The starting camera must show at least two flights but not every en-route flight.
        assertTrue(shown().size in 2 until flights.count { it.status == "en-route" })
        moveTo(-30.0, 53.0, 3.0)
        // At zoom 3 over the mid-Atlantic, BA112 is inside the view and the point at -2.767,
        // 51.9152 is outside it.
        assertTrue(ba112 in shown() && Point.fromLngLat(-2.767, 51.9152) !in shown())

        main.findViewById<EditText>(R.id.etSearchFlight).setText("EK412")
        click(R.id.btnSearchFlight)
        // EK412 is outside the current view. The search must move the camera to it, create its
        // marker and select it.
        val ek412 = Point.fromLngLat(93.6864, -1.1299)
        idleUntil("EK412 on the map") { sheetShown() && ek412 in shown() }
        assertEquals(ek412, map.mapboxMap.cameraState.center)
        assertTrue(isBlue(marker(ek412)))
        assertEquals("EK412", text(R.id.tVFlightNo))
        assertEquals("Dubai International", text(R.id.tvDepAirportName))
        assertEquals("Sydney Kingsford Smith", text(R.id.tvArrAirportName))
    }

    @Test
    fun tappingAMarkerSelectsItAndShowsItsAirportsRouteAndSheet() {
        openLiveMap()
        waitForMarkers()
        // The same marker object is checked before and after the tap, so the selection recolours
        // it rather than replacing it.
        val tapped = marker(ba112)
        assertFalse(isBlue(tapped))
        tap(ba112)
        assertTrue(isBlue(tapped))
        assertEquals(setOf(jfk, lhr), airportPins().toSet())
        // The route line runs from departure through the flight's current position to arrival.
        assertEquals(listOf(jfk, ba112, lhr), lines.annotations.single().points)
        assertEquals("John F Kennedy International", text(R.id.tvDepAirportName))
        assertEquals("London Heathrow", text(R.id.tvArrAirportName))
    }

    @Test
    fun detailsButtonOpensFlightDetailsWithTheFlightAndItsTimetable() {
        openLiveMap()
        waitForMarkers()
        tap(ba112)
        click(R.id.btnDetails)
        assertEquals(R.id.flightDetailsFragment, destination(main))
        // The airline comes from the timetable request, so its arrival shows that the second
        // source has been read.
        idleUntil("timetable") { text(R.id.tvAirlineValue) == "British Airways" }
        // From the parcel, then from the timetable (the arrival has no actual time yet).
        val expected = mapOf(R.id.tVFlightNo to "BA112", R.id.tvDepAirportName to "John F Kennedy International",
            R.id.tvArrAirportName to "London Heathrow", R.id.tvCountryArrValue to "United Kingdom",
            R.id.tvAircraftValue to "G-STBA", R.id.tvLatitudeValue to "53.3462", R.id.tvSpeedValue to "954.3",
            R.id.tvDepDateValue to "2025-03-14", R.id.tvDepTimeValue to "07:47:00.000", R.id.tvGateValue to "B28",
            R.id.tvArrTimeValue to "N/A", R.id.tvEstimateArrValue to "18:44:00.000", R.id.tvStatusValue to "active")
        for ((id, value) in expected) {
            assertTrue(main.findViewById<View>(id).isShown)
            // The resource name in the message tells which field differed.
            assertEquals(main.resources.getResourceName(id), value, text(id))
        }
        main.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(R.id.liveCaltaRixFragment, destination(main))
        assertEquals(emptyList<String>(), AppDriver.staleBackCallbacks(main))
    }

    @Test
    fun flightDetailsErrorToastsDoNotMultiplyWithReconnects() {
        openLiveMap()
        waitForMarkers()
        tap(ba112)
        ConstantTracker.apiKeyFlight = "wrong-key" // the details screen's timetable request is refused
        click(R.id.btnDetails)
        idleUntil("error toast") { ShadowToast.getTextOfLatestToast() == "Error: API Error: Unauthorized" }
        // Three rounds of losing and regaining the network, each counting the toasts shown since
        // the round began.
        val toasts = (1..3).map {
            val before = ShadowToast.shownToastCount()
            AppDriver.networkLost()
            AppDriver.networkAvailable()
            // The last error, handed to the observer added again, then the new request's error.
            idleUntil("error toasts") { ShadowToast.shownToastCount() - before >= 2 }
            // This wait is expected to time out. runCatching swallows that failure, so the round
            // only gives any extra toast a second to appear.
            runCatching { idleUntil("more toasts", 1000) { ShadowToast.shownToastCount() - before > 2 } }
            ShadowToast.shownToastCount() - before
        }
        assertEquals("Error: API Error: Unauthorized", ShadowToast.getTextOfLatestToast())
        // Two toasts in every round means the count does not grow with each reconnect.
        assertEquals(listOf(2, 2, 2), toasts)
    }

    @Test
    fun movingTheCameraAwayAndBackRemakesMarkersEachResolvingToItsFlight() {
        openLiveMap()
        moveTo(-30.0, 53.0, 3.0)
        moveTo(-150.0, 0.0, 3.0)
        // With the camera over an empty area, both the markers and the fragment's map from marker
        // to flight are emptied.
        assertTrue(flightMarkers().isEmpty() && fragment.markerFlightMap.isEmpty())
        moveTo(-30.0, 53.0, 3.0)
        // Every new marker's id must be a key of the fragment's map, and the tap then shows that
        // BA112's marker resolves to its flight.
        assertEquals(flightMarkers().map { it.id }.toSet(), fragment.markerFlightMap.keys)
        tap(ba112)
    }

    @Test
    fun tappingAnotherMarkerMovesTheSelectionAndResetClearsRouteAndSheet() {
        openLiveMap()
        waitForMarkers()
        val first = marker(af22)
        tap(af22)
        val second = marker(ba112)
        tap(ba112)
        // Selecting a second marker turns the first one back from blue.
        assertTrue(!isBlue(first) && isBlue(second))
        assertEquals(setOf(jfk, lhr), airportPins().toSet())
        assertEquals(1, lines.annotations.size)
        click(R.id.btnResetMarker)
        idleUntil("sheet hidden") { !sheetShown() }
        // Reset removes the pins and route and deselects the marker, not only the sheet.
        assertTrue(airportPins().isEmpty() && lines.annotations.isEmpty() && !isBlue(second))
        // With nothing selected, Details only toasts and stays on the map.
        click(R.id.btnDetails)
        assertEquals("Please select a flight from the map or list", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.liveCaltaRixFragment, destination(main))
    }

    @Test
    fun keyboardSearchSelectsAShownMarkerByIcaoNumberAndAnUnknownNumberOnlyToasts() {
        openLiveMap()
        waitForMarkers()
        val search = main.findViewById<EditText>(R.id.etSearchFlight)
        search.setText("XX999")
        // An unknown number toasts and opens no sheet.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idle()
        assertEquals("No Flights Found", ShadowToast.getTextOfLatestToast())
        assertFalse(sheetShown())
        val shownMarker = marker(ba112)
        // A lower-case ICAO number finds BA112, and the marker already shown is reused (checked
        // with ===) rather than drawn again.
        search.setText("baw112")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idleUntil("bottom sheet") { sheetShown() }
        assertEquals("BA112", text(R.id.tVFlightNo))
        waitForMarkers()
        assertTrue(marker(ba112) === shownMarker && isBlue(shownMarker))
    }

    @Test
    fun aRefusedFlightRequestToastsItsErrorAndShowsNoMarkers() {
        // Set before opening the map, so its first flight request is refused.
        ConstantTracker.apiKeyFlight = "wrong-key"
        openLiveMap()
        idleUntil("error toast") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("API Error: Unauthorized", ShadowToast.getTextOfLatestToast())
        assertTrue(flightMarkers().isEmpty())
    }
}
