/*
 * Covers the images tab: the 360 panorama and terminal map flows from a country list to an airport
 * list to a detail screen, plus search and offline handling. setUp clears the two MainActivity
 * companion image lists, launches the activity, and waits until each list holds three entries
 * before selecting the images tab, so every test starts from the same loaded data. The helpers lay
 * a RecyclerView out at a fixed size before reading its holders, read a row's text, and type a
 * search while waiting for the expected row count. Some tests edit the loaded lists in place
 * before clicking, so the screens read the edited entries. restore clears the ConstantTracker
 * airport lists and the first-click flag, which are globals that outlive the activity.
 */
package com.caltarix.hotelbooking.weather

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caltarix.hotelbooking.weather.AppDriver.currentFragment
import com.caltarix.hotelbooking.weather.AppDriver.destination
import com.caltarix.hotelbooking.weather.AppDriver.idle
import com.caltarix.hotelbooking.weather.AppDriver.idleUntil
import com.caltarix.hotelbooking.weather.helperTracker.ConstantTracker
import com.caltarix.hotelbooking.weather.threeSixty.ShowThreeSixtyFragment
import com.github.chrisbanes.photoview.PhotoView
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ImagesTest {

    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        AppDriver.startReplacements()
        // These lists belong to MainActivity's companion, so they still hold entries from earlier
        // tests. Clearing them before launch makes the size check below count only this launch's
        // loading.
        MainActivity.images360List.clear()
        MainActivity.imagesTerminalList.clear()
        main = AppDriver.launch(MainActivity::class.java)
        // Three entries in each list: the country rows later show two airports for the United
        // States and one for the United Kingdom.
        idleUntil("image lists") { MainActivity.images360List.size == 3 && MainActivity.imagesTerminalList.size == 3 }
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.imagesFragment
        idle()
    }

    @After
    fun restore() {
        ConstantTracker.showFirstClickAd = true
        ConstantTracker.airportList = null
        ConstantTracker.airportTerminalList = null
    }

    private fun click(id: Int) = click(main.findViewById<View>(id))

    private fun click(view: View) {
        view.performClick()
        idle()
    }

    /**
     * A fixed 1080 x 4000 layout, so every row gets a holder that findViewHolderForAdapterPosition
     * can return.
     */
    private fun list(id: Int): RecyclerView = main.findViewById<RecyclerView>(id).also {
        it.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        it.layout(0, 0, 1080, 4000)
    }

    /**
     * The !! fails the test if the position was not laid out.
     */
    private fun row(id: Int, position: Int): View = list(id).findViewHolderForAdapterPosition(position)!!.itemView

    private fun text(id: Int, position: Int, view: Int) = row(id, position).findViewById<TextView>(view).text.toString()

    /**
     * Reads the name of every row, in adapter order.
     */
    private fun names(id: Int) = (0 until list(id).adapter!!.itemCount).map { text(id, it, R.id.tVVideoName) }

    /** Each country row's name and airport count. */
    private fun countries() = names(R.id.rVImages).mapIndexed { i, name -> "$name / ${text(R.id.rVImages, i, R.id.tVVideoDownload)}" }

    /**
     * The filtered list may not update at once, so this waits until the adapter's row count equals
     * rows.
     */
    private fun search(text: String, rows: Int) {
        main.findViewById<EditText>(R.id.etSearchFlight).setText(text)
        idleUntil("search '$text'") { list(R.id.rVImages).adapter!!.itemCount == rows }
    }

    private fun heading() = main.findViewById<TextView>(R.id.tVHeading).text.toString()

    private fun back() {
        main.onBackPressedDispatcher.onBackPressed()
        idle()
    }

    @Test
    fun threeSixtyCountriesCountTheirAirportsAndAnAirportOpensItsDownloadedPanorama() {
        click(R.id.btn360)
        assertEquals(R.id.threeSixtyCountryFragment, destination(main))
        // Two countries, with the three entries split two to one.
        assertEquals(listOf("United States / Total 2 Airports", "United Kingdom / Total 1 Airports"), countries())
        // The lower-case query still matches United Kingdom, which leaves one row.
        search("king", 1)
        click(row(R.id.rVImages, 0))
        assertEquals(R.id.threeSixtyFragment, destination(main))
        assertEquals(listOf("Heathrow Airport"), names(R.id.rVImages))
        click(row(R.id.rVImages, 0))
        assertEquals(R.id.showThreeSixtyFragment, destination(main))
        assertEquals("Heathrow Airport", heading())
        // The panorama is set only after its download finishes, hence the wait below.
        val manager = (currentFragment(main) as ShowThreeSixtyFragment).plManager!!
        idleUntil("panorama") { manager.panorama != null }
        val image = manager.panorama.image.bitmap
        // The size of the image as decoded from the served panorama file.
        assertEquals(512 to 256, image.width to image.height)
        assertEquals(0.5f, manager.panorama.camera.zoomFactor)
        // The spinner must be hidden once the panorama is in place.
        assertEquals(View.GONE, main.findViewById<View>(R.id.progressBarSV).visibility)
        assertEquals(emptyList<String>(), AppDriver.staleBackCallbacks(main))
        back()
        assertEquals(R.id.threeSixtyFragment, destination(main))
        assertEquals(emptyList<String>(), AppDriver.staleBackCallbacks(main))
    }

    @Test
    fun aPanoramaThatCannotBeDownloadedStopsTheSpinnerAndSaysSo() {
        // Appends _gone to every panorama file name, so opening any airport's panorama fails to
        // download.
        MainActivity.images360List.replaceAll { it.copy(img_url = it.img_url.replace(".jpg", "_gone.jpg")) }
        click(R.id.btn360)
        // Without a search, row 1 is the United Kingdom, and its only airport is Heathrow at row
        // 0.
        click(row(R.id.rVImages, 1))
        click(row(R.id.rVImages, 0))
        assertEquals("Heathrow Airport", heading())
        // The spinner being hidden is the sign that the failure has been handled.
        idleUntil("the download to fail") { main.findViewById<View>(R.id.progressBarSV).visibility == View.GONE }
        assertEquals("Panorama could not be loaded", ShadowToast.getTextOfLatestToast())
        assertNull((currentFragment(main) as ShowThreeSixtyFragment).plManager!!.panorama)
    }

    @Test
    fun terminalCountriesCountTheirAirportsAndAnAirportShowsItsDownloadedMap() {
        // The terminal flow runs on the same three entries as the 360 flow but through its own
        // fragments.
        click(R.id.btnTerminal)
        assertEquals(R.id.terminalCountryFragment, destination(main))
        assertEquals(listOf("United States / Total 2 Airports", "United Kingdom / Total 1 Airports"), countries())
        search("states", 1)
        click(row(R.id.rVImages, 0))
        assertEquals(R.id.mapTerminalFragment, destination(main))
        // The United States airports, in list order.
        assertEquals(listOf("John F. Kennedy International Airport", "Los Angeles International Airport"), names(R.id.rVTerminal))
        // Row 1 is Los Angeles, the second United States airport.
        click(row(R.id.rVTerminal, 1))
        assertEquals(R.id.showTerminalFragment, destination(main))
        assertEquals("Los Angeles International Airport", heading())
        val photo = main.findViewById<PhotoView>(R.id.photoView)
        idleUntil("terminal map") { photo.drawable != null }
        val image = (photo.drawable as BitmapDrawable).bitmap
        // The "_250" variant (250 x 188) fitted to the 1000 px request; the full image (400 x 300) gives 1000 x 750.
        assertEquals(1000 to 752, image.width to image.height)
        assertEquals(View.GONE, main.findViewById<View>(R.id.progressBar).visibility)
        assertEquals(emptyList<String>(), AppDriver.staleBackCallbacks(main))
        back()
        assertEquals(R.id.mapTerminalFragment, destination(main))
        assertEquals(emptyList<String>(), AppDriver.staleBackCallbacks(main))
    }

    @Test
    fun aTerminalRowWhoseMapIsMissingShowsNoOtherAirportsMap() {
        // The first terminal entry is John F. Kennedy International Airport. Its six copies keep
        // its country but get new names and a file name with .gone appended, so their maps cannot
        // be fetched.
        val jfk = MainActivity.imagesTerminalList[0]
        MainActivity.imagesTerminalList.addAll((1..6).map { jfk.copy(airport_name = "Airfield $it", img_url = "${jfk.img_url}.gone") })
        click(R.id.btnTerminal)
        // Row 0 is the United States, which now holds the copies as well.
        click(row(R.id.rVImages, 0))
        val rows = main.findViewById<RecyclerView>(R.id.rVTerminal)
        val shown = mutableMapOf<String, Int?>()
        // One row at a time, as scrolling a short screen does, so row views are used again for later airports.
        for (position in 0 until rows.adapter!!.itemCount) {
            // Only 200 px tall, so about one row fits and row views are reused for later
            // positions.
            rows.scrollToPosition(position)
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
            rows.layout(0, 0, 1080, 200)
            val row = rows.findViewHolderForAdapterPosition(position)!!.itemView
            val name = row.findViewById<TextView>(R.id.tVVideoName).text.toString()
            val image = row.findViewById<ImageView>(R.id.iconImg)
            // Each row's spinner hides once its map has loaded or failed to load.
            idleUntil("$name's map") { row.findViewById<View>(R.id.progressBar).visibility == View.GONE }
            // Records the width of a bitmap image, or null when the row shows no bitmap.
            shown[name] = (image.drawable as? BitmapDrawable)?.bitmap?.width
        }
        // A fetched map is fitted to 1000 px; the placeholder is 96 px.
        assertEquals(1000, shown["John F. Kennedy International Airport"])
        // Every copy must show only the placeholder, never a map left in the reused view by an
        // earlier row.
        assertEquals(listOf(96), (1..6).map { shown["Airfield $it"] }.distinct())
    }

    @Test
    fun searchesIgnoreCaseAndSpacesAndAnEmptySearchBringsEveryRowBack() {
        click(R.id.btn360)
        // Upper case matches, an empty query restores both countries, and the padded query matches
        // after trimming.
        search("KINGDOM", 1)
        search("", 2)
        search("  states ", 1)
        click(row(R.id.rVImages, 0))
        // Opening a country lists all of its airports, whatever the country search was.
        assertEquals(2, list(R.id.rVImages).adapter!!.itemCount)
        search("ANGELES", 1)
        assertEquals(listOf("Los Angeles International Airport"), names(R.id.rVImages))
    }

    @Test
    fun offlineThePanoramaIsNotDownloadedAndSaysSo() {
        // The network is dropped before the panorama screen opens, so that screen sees no
        // connection.
        AppDriver.networkLost()
        click(R.id.btn360)
        click(row(R.id.rVImages, 1))
        click(row(R.id.rVImages, 0))
        assertEquals(R.id.showThreeSixtyFragment, destination(main))
        assertEquals("Internet not connected", ShadowToast.getTextOfLatestToast())
        // Real time passes and the looper is idled again, so a null panorama means nothing was
        // loaded, not that loading had not finished.
        Thread.sleep(500)
        idle()
        assertNull((currentFragment(main) as ShowThreeSixtyFragment).plManager!!.panorama)
        assertEquals(View.GONE, main.findViewById<View>(R.id.progressBarSV).visibility)
    }
}
