/*
 * Tests the nearby tab end to end: the category grids, the map opened for an item, location
 * permission and settings prompts, and place markers around a simulated fix. It also covers the
 * directions route and sheet, the place search activity, and turn-by-turn navigation on an
 * osmdroid map. setUp grants location permissions, loads two addresses into the Geocoding shadow's
 * shared list, launches MainActivity and selects the nearby tab. Locations reach the app only
 * through fix, which advances the looper one second and then simulates a GPS fix through the
 * LocationManager shadow. Markers are read from the Mapbox point annotation managers and picked
 * out by comparing their bitmaps with a drawable. The Geocoding shadow keeps its addresses and
 * queries in companion state, which restore clears along with the ConstantTracker fields.
 */
package com.caltarix.hotelbooking.weather

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.graphics.drawable.BitmapDrawable
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.View
import android.view.View.MeasureSpec
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caltarix.hotelbooking.weather.AppDriver.destination
import com.caltarix.hotelbooking.weather.AppDriver.idle
import com.caltarix.hotelbooking.weather.AppDriver.idleUntil
import com.caltarix.hotelbooking.weather.helperTracker.ConstantTracker
import com.caltarix.hotelbooking.weather.helperTracker.InitializeMapBox
import com.caltarix.hotelbooking.weather.nearBy.GeoNameActivity
import com.caltarix.hotelbooking.weather.nearBy.mvvm.ViewModelNearByApi
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.maps.MapView
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.plugin.annotation.annotations
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.Polyline
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.Locale
import java.util.concurrent.CountDownLatch
import kotlin.math.abs

/** Nearby tab, its map, place search and navigation, against the places, GeoNames, Directions and OSRM replacements. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [NearbyTest.Geocoding::class])
class NearbyTest {
    private lateinit var main: MainActivity
    /**
     * Latitude first; the Point.at extension also returns latitude first, so points and these
     * pairs compare directly.
     */
    private val nyc = 40.7128 to -74.006

    @Before
    fun setUp() {
        AppDriver.startReplacements()
        // Granted on the application before launch, so the app finds location allowed from the
        // start.
        shadowOf(AppDriver.context as android.app.Application).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        for ((line, at) in listOf("City Hall Park, New York, NY 10007" to nyc, "Charing Cross, London WC2N, UK" to (51.50853 to -0.12574)))
            // The address line is what a lookup by name matches, and latitude and longitude are
            // what a lookup by position matches.
            Geocoding.addresses.add(Address(Locale.UK).apply { setAddressLine(0, line); latitude = at.first; longitude = at.second })
        main = AppDriver.launch(MainActivity::class.java)
        idle()
        v<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.nearByFragment
        idle()
    }

    @After
    fun restore() {
        ConstantTracker.showFirstClickAd = true
        // The category picked in a test is global, so it is cleared for the next one.
        ConstantTracker.nearByCategory = ""
        // The shadow's lists live in its companion and would otherwise carry over to later tests.
        Geocoding.addresses.clear()
        Geocoding.asked.clear()
    }

    /**
     * Generic, so callers name the view type they expect instead of casting.
     */
    private fun <T : View> v(id: Int): T = main.findViewById(id)
    private fun text(id: Int) = v<TextView>(id).text.toString()

    /** Binds every row of [list] by laying it out tall, as scrolling through it would. */
    private fun rows(list: RecyclerView): List<View> {
        // Tall enough for every row to be laid out and bound.
        list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(8000, MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 8000)
        return (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    /**
     * The content list holds one page per category, and each page has an inner grid. Rows are
     * keyed by their title, so a duplicate title keeps only the last row.
     */
    private fun grid(page: Int) = rows(v<RecyclerView>(R.id.contentRecyclerView).findViewHolderForAdapterPosition(page)!!
        .itemView.findViewById(R.id.innerRecyclerView)).associateBy { it.findViewById<TextView>(R.id.tVCatName).text.toString() }

    private fun tap(item: String, page: Int = 0) {
        grid(page)[item]!!.performClick()
        idle()
    }

    private fun fix(at: Pair<Double, Double>) {
        // Both clocks are stamped with the current time, and the looper is idled after the fix so
        // the app's handlers run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // updates are asked at most once a second
        shadowOf(main.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = at.first; longitude = at.second; time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos() })
        idle()
    }

    private val map get() = v<MapView>(R.id.mapNearBy)
    private fun managers() = map.annotations.annotationManagers.filterIsInstance<PointAnnotationManager>()
    private fun Point.at() = latitude() to longitude()
    /** The markers drawn with [icon]. */
    private fun places(icon: Int = R.drawable.marker_airport) = InitializeMapBox.bitmapFromDrawableRes(main, icon)!!.let { bitmap ->
        managers().flatMap { it.annotations }.filter { it.iconImageBitmap!!.sameAs(bitmap) } }

    /** The airports map of the nearby tab, after a fix at New York City Hall. */
    private fun airportsAroundNewYork() {
        tap("Airport")
        fix(nyc)
        idleUntil("places") { places().isNotEmpty() }
    }

    private fun tapPlace(at: Pair<Double, Double>) {
        // Picks the place by exact position, then lets the manager that owns it handle the tap.
        val place = places().first { it.point.at() == at }
        managers().first { place in it.annotations }.performClick(place)
        // The route source appearing in the style shows that the directions reply has been drawn.
        idleUntil("route") { map.mapboxMap.style?.styleSourceExists("route-source") == true }
    }

    @Test
    fun nearbyShowsTheSevenCategoriesWithTheirGridsAndAnItemOpensTheMapForIt() {
        // Each category with its grid summarised as the first title, the last title and the item
        // count.
        val grids = listOf("Services" to "ATM..Laundry 11", "Office" to "Banks..Real Estate 7", "Shopping" to "Department Store..Boutique 10",
            "Health" to "Hospital..Physical Therapist 7", "Religious" to "Mosque..Church 6", "Education" to "School..College/University 2",
            "Other" to "Art Gallery..Swimming Pool 12")
        val tabs = v<RecyclerView>(R.id.categoryRecyclerView)
        val pages = v<RecyclerView>(R.id.contentRecyclerView).layoutManager as LinearLayoutManager
        assertEquals(7, tabs.adapter!!.itemCount)
        for ((page, category) in grids.withIndex()) {
            // Scrolled into view first, so the tab has a holder to click.
            tabs.scrollToPosition(page)
            idle()
            val tab = tabs.findViewHolderForAdapterPosition(page)!!.itemView.findViewById<TextView>(R.id.textCategory)
            assertEquals(category.first, tab.text)
            tab.performClick()
            // Waits until the content list shows the clicked category's page fully.
            idleUntil("page $page") { pages.findFirstCompletelyVisibleItemPosition() == page }
            assertTrue(tab.isSelected)
            val titles = grid(page).keys.toList()
            assertEquals(category.second, "${titles.first()}..${titles.last()} ${titles.size}")
        }
        // Page 6 is Other, which holds Museum.
        tap("Museum", page = 6)
        assertEquals(R.id.nearMapFragment, destination(main))
        assertEquals("Museum", text(R.id.tVHeading))
    }

    @Test
    fun withLocationOffAnItemAsksToTurnItOnAndOpensTheMapOnlyOnceItIs() {
        val location = shadowOf(main.getSystemService(LocationManager::class.java))
        // Both providers are off, so the app finds location disabled.
        for (provider in listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)) location.setProviderEnabled(provider, false)
        tap("Airport")
        val declined = shadowOf(main).lastIntentSenderRequest
        // Sending the app's recorded resolution request starts the system location settings
        // screen, asserted below.
        declined.send()
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(main.application).nextStartedActivity.action)
        // Reporting a cancelled result makes the app toast and stay on the grid.
        shadowOf(main).callOnActivityResult(declined.requestCode, Activity.RESULT_CANCELED, null)
        idle()
        assertEquals("GPS is still disabled!", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.nearByFragment, destination(main))
        tap("Airport")
        location.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // This time GPS is on before the OK result arrives, so the map opens.
        shadowOf(main).callOnActivityResult(shadowOf(main).lastIntentSenderRequest.requestCode, Activity.RESULT_OK, null)
        idle()
        assertEquals(R.id.nearMapFragment, destination(main))
    }

    @Test
    fun aFixShowsTheCategorysPlacesAroundItWithItsIconAndTheAddress() {
        airportsAroundNewYork()
        assertEquals("Airport", text(R.id.tVHeading))
        // The two airport places, in the order they were drawn.
        assertEquals(listOf(40.7012 to -74.009, 40.7769 to -73.874), places().map { it.point.at() })
        assertEquals(listOf(nyc), places(R.drawable.current_marker).map { it.point.at() })
        // The placeholder - is replaced once the reverse lookup matches the City Hall address
        // within 1e-3 degrees.
        idleUntil("address") { text(R.id.fromLoc) != "-" }
        assertEquals("City Hall Park, New York, NY 10007", text(R.id.fromLoc))
    }

    /** The user answers the last permission dialog; the system records it and reports it to the activity. */
    private fun answer(allow: Boolean) {
        val ask = shadowOf(main).lastRequestedPermission
        // Granted on the application only when allowed, so later permission checks agree with the
        // answer given.
        if (allow) shadowOf(main.application).grantPermissions(*ask.requestedPermissions)
        val results = IntArray(ask.requestedPermissions.size) { if (allow) PERMISSION_GRANTED else PERMISSION_DENIED }
        // Delivered with the request key and extras that the Activity Result API's permission
        // contract reads, as the system would after the dialog.
        shadowOf(main).internalCallDispatchActivityResult("@android:requestPermissions:", ask.requestCode, Activity.RESULT_OK,
            Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", ask.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results))
        idle()
    }

    @Test
    fun withoutLocationPermissionTheMapAsksAndOnlyAnAllowedRequestStartsTheLocation() {
        answer(allow = false) // the notification request made at start
        shadowOf(main.application).denyPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        tap("Airport")
        // Fine location is asked for before coarse.
        assertEquals(listOf(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION), shadowOf(main).lastRequestedPermission.requestedPermissions.toList())
        answer(allow = false)
        assertEquals("Permissions denied.", ShadowToast.getTextOfLatestToast())
        fix(nyc)
        // With permission denied, no location updates are taken, so a fix draws nothing on the
        // map.
        assertTrue(managers().isEmpty())
        // The current-location button runs the check again; this time the user allows.
        v<View>(R.id.btnCurrentLocation).performClick()
        idle()
        answer(allow = true)
        fix(nyc)
        idleUntil("places") { places().size == 2 }
        // The search field is labelled Current Location once the fix is used.
        assertEquals("Current Location", text(R.id.etSearchFlight))
    }

    @Test
    fun tappingAPlaceDrawsTheDirectionsRouteToItAndTheSheetShowsItsNameDistanceAndTime() {
        airportsAroundNewYork()
        val laGuardia = 40.7769 to -73.874
        tapPlace(laGuardia)
        // The route is read back from the GeoJSON source that the app added to the style.
        val route = ((map.mapboxMap.style!!.sources["route-source"] as GeoJsonSource).geometry as LineString).coordinates()
        assertEquals(listOf(nyc, laGuardia, laGuardia), listOf(route.first().at(), route.last().at(), map.mapboxMap.cameraState.center.at()))
        // More than two points means the line follows the directions reply rather than joining the
        // two ends directly.
        assertTrue(route.size > 2)
        assertEquals(listOf("LaGuardia Airport", "13.2 Km", "16 min"), listOf(R.id.toLoc, R.id.distEstimation, R.id.timeEstimation).map { text(it) })
        val sheet = v<View>(R.id.bottomSheet)
        assertEquals(View.VISIBLE, sheet.visibility)
        // Half a second of simulated time lets the sheet reach its expanded state.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.from(sheet).state)
    }

    @Test
    fun searchingAPlaceListsTheMatchesAndTheChosenOneRecentresTheMapAndReloadsItsPlaces() {
        airportsAroundNewYork()
        v<View>(R.id.btnSearchFlight).performClick()
        // The app starts GeoNameActivity for a result. Robolectric only records that intent, so
        // the test launches the activity itself with it.
        val request = shadowOf(main).nextStartedActivityForResult
        val search = AppDriver.launch(GeoNameActivity::class.java, request.intent)
        search.findViewById<EditText>(R.id.editText).setText("London")
        val list = search.findViewById<RecyclerView>(R.id.recyclerView)
        // The adapter is set only once the matches arrive.
        idleUntil("matches") { list.adapter != null }
        val matches = rows(list)
        assertEquals(listOf("London: England, United Kingdom", "London: Ontario, Canada", "London: Kentucky, United States",
            "London Heathrow Airport: England, United Kingdom", "Greater London: England, United Kingdom"),
            matches.map { it.findViewById<TextView>(R.id.tvFlagName).text.toString() + ": " + it.findViewById<TextView>(R.id.tvDetails).text })
        matches[0].performClick()
        idle()
        assertTrue(search.isFinishing)
        // Hands the search's result back to the main activity, as the system would when the search
        // finishes.
        shadowOf(main).receiveResult(request.intent, shadowOf(search).resultCode, shadowOf(search).resultIntent)
        idle()
        assertEquals("London", text(R.id.etSearchFlight))
        // The camera centres on the Charing Cross coordinates that the name lookup returned.
        assertEquals(51.50853 to -0.12574, map.mapboxMap.cameraState.center.at())
        // The New York places are all south of latitude 50, so none being left shows that the
        // places were reloaded for London.
        idleUntil("places around London") { places().none { it.point.latitude() < 50 } }
        assertEquals(listOf(51.5048 to 0.0495), places().map { it.point.at() })
        idleUntil("address") { text(R.id.fromLoc).contains("London") }
        assertEquals("Charing Cross, London WC2N, UK", text(R.id.fromLoc))
    }

    /** Taps the place at [to] and navigates to it; returns the osmdroid map once the route's steps are drawn. */
    private fun navigateTo(to: Pair<Double, Double>): org.osmdroid.views.MapView {
        tapPlace(to)
        // The osmdroid map must not fetch tiles from the internet.
        main.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager.registerFragmentLifecycleCallbacks(
            object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, view: View, state: Bundle?) {
                    view.findViewById<org.osmdroid.views.MapView>(R.id.osmMap)?.setUseDataConnection(false)
                }
            }, false)
        v<View>(R.id.navigateBtn).performClick()
        idle()
        assertEquals(R.id.navigationNearByFragment, destination(main))
        val osm = v<org.osmdroid.views.MapView>(R.id.osmMap)
        // Three markers, one per step of the route.
        idleUntil("steps") { osm.overlays.filterIsInstance<Marker>().size == 3 }
        return osm
    }

    @Test
    fun navigateFollowsTheOsrmRouteWithItsStepsAndUpdatesInstructionsAndWhatRemainsOnEachFix() {
        airportsAroundNewYork()
        val osm = navigateTo(40.7012 to -74.009)
        val line = osm.overlays.filterIsInstance<Polyline>().single().actualPoints.map { it.latitude to it.longitude }
        assertEquals(listOf(nyc, 40.7012 to -74.009), listOf(line.first(), line.last()))
        // This bend point shows that the line follows the route rather than going straight to the
        // place.
        assertTrue((40.7012 to -74.006) in line)
        // Robolectric's bitmaps name the resource they were decoded from.
        fun BitmapDrawable?.source() = this?.let { shadowOf(it.bitmap).description.substringAfter("drawable/").substringBefore(" ") }
        assertEquals(listOf("Step 0 |Head south on Church Street|ic_continue|40.7128", "Step 1 |Turn right onto Chambers Street|ic_turn_right|40.7012",
            "Step 2 |You have arrived at your destination|ic_arrived|40.7012"),
            osm.overlays.filterIsInstance<Marker>().map { "${it.title}|${it.snippet}|${(it.image as BitmapDrawable).source()}|${it.position.latitude}" })
        // Shown once arrived: no next instruction, and zero distance and time for the step.
        val arrived = "You have arrived at your destination||0 m, 0 s"
        // For each fix the screen reads current turn, next turn, step distance, remaining
        // distance, remaining time, then the two turn icons.
        for ((at, expected) in listOf(
            nyc to "Turn right onto Chambers Street|You have arrived at your destination|253 m, 18 s|1.5 km|1 minutes|ic_turn_right|ic_arrived",
            (40.7012 to -74.006) to "$arrived|0.3 km|0 minutes|ic_arrived|ic_continue",
            (40.7012 to -74.0075) to "$arrived|0.1 km|0 minutes|ic_arrived|ic_continue",
            (40.7012 to -74.009) to "$arrived|0 km|0 minutes|ic_arrived|ic_continue")) {
            fix(at)
            val screen = { (listOf(R.id.turntxt, R.id.turnTxt1, R.id.nextstepmeter, R.id.remains, R.id.remainstime).map { text(it) } +
                listOf(R.id.turnimg, R.id.turnImg1).map { (v<ImageView>(it).drawable as BitmapDrawable?).source() }).joinToString("|") }
            // Waits for the expected screen without failing, so that a mismatch is reported by the
            // assertEquals below with both texts.
            runCatching { idleUntil("fix at $at") { screen() == expected } }
            assertEquals(expected, screen())
        }
    }

    @Test
    fun redrawWaitsForAFixAndDrawsOnlyTheLatestRouteAndTheScreensLeftKeepNoBackCallbacksNorObservers() {
        airportsAroundNewYork()
        // Taken from the map fragment before navigating away, so it is the instance that fragment
        // used.
        val places = ViewModelProvider(AppDriver.currentFragment(main))[ViewModelNearByApi::class.java]
        val osm = navigateTo(40.7012 to -74.009)
        assertEquals(emptyList<String>(), AppDriver.staleBackCallbacks(main))
        // Leaving the map fragment must remove its observers on the places data.
        assertTrue(!places.placesResponse.hasObservers() && !places.errorMessage.hasObservers())
        val redraw = v<View>(R.id.btn_redraw)
        redraw.performClick() // before the first fix there is nothing to redraw from
        idle()
        fix(nyc)
        redraw.performClick()
        // Two quick redraws. Only the latest route may be drawn, which the counts below check.
        redraw.performClick()
        idleUntil("route redrawn") { osm.overlays.filterIsInstance<Marker>().size >= 3 }
        // Expected to time out, giving a second route time to appear if one would be drawn.
        runCatching { idleUntil("a second route", 1500) { osm.overlays.filterIsInstance<Polyline>().size > 1 } }
        assertEquals(listOf(1, 3), listOf(Polyline::class.java, Marker::class.java).map { type -> osm.overlays.count { type.isInstance(it) } })
        main.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(R.id.nearMapFragment, destination(main))
        assertEquals(emptyList<String>(), AppDriver.staleBackCallbacks(main))
    }

    @Test
    fun leavingThePlaceSearchBeforeTheTypedPlaceIsGeocodedKeepsTheAppRunning() {
        val crashes = mutableListOf<Throwable>()
        val handler = Thread.currentThread().uncaughtExceptionHandler
        // Records uncaught exceptions on this thread instead of letting them end the test run.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes.add(e) } // what would end the app
        AppDriver.navController(main).navigate(R.id.geoNameFragment)
        idle()
        val field = v<EditText>(R.id.editText)
        field.setText("London")
        // Set before the search, so the lookup by name blocks until the latch opens, after the
        // screen has been left.
        Geocoding.answerWhen = CountDownLatch(1)
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        main.onBackPressedDispatcher.onBackPressed()
        idle()
        try {
            Geocoding.answerWhen!!.countDown()
            // The name lookup has returned once the query is recorded.
            idleUntil("place geocoded") { Geocoding.asked.isNotEmpty() }
            // Expected to time out; any crash from the late result would be recorded in that time.
            runCatching { idleUntil("a crash", 1000) { crashes.isNotEmpty() } }
        } finally {
            // Restored even on failure, so a blocked latch and the swapped handler do not reach
            // other tests.
            Thread.currentThread().uncaughtExceptionHandler = handler
            Geocoding.answerWhen = null
        }
        assertEquals(emptyList<Throwable>(), crashes)
        assertEquals(R.id.nearByFragment, destination(main))
    }

    /** A Geocoder that knows [addresses] by position and by name (Robolectric's keeps its answers per instance, and the app makes one per lookup). */
    @Implements(Geocoder::class)
    class Geocoding {
        /**
         * Kept in the companion because each Geocoder gets its own shadow instance and the app
         * makes one per lookup.
         */
        companion object {
            val addresses = mutableListOf<Address>()
            val asked = mutableListOf<String>()
            /** While set, a lookup by name waits for it, as a slow geocoder would. */
            var answerWhen: CountDownLatch? = null

            @JvmStatic
            @Implementation
            fun isPresent() = true
        }

        @Implementation
        fun getFromLocationName(name: String, maxResults: Int): List<Address> {
            // Blocks only while a test has set the latch.
            answerWhen?.await()
            // Matches a case-sensitive substring of the first address line and caps the result at
            // maxResults. The name is recorded after the match, so asked only grows once a lookup
            // has finished.
            return ArrayList(addresses.filter { it.getAddressLine(0).contains(name) }.take(maxResults)).also { asked.add(name) }
        }

        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
            addresses.filter { abs(it.latitude - latitude) < 1e-3 && abs(it.longitude - longitude) < 1e-3 }.take(maxResults)
    }
}
