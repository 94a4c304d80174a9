/*
 * Tests the video parts of MainActivity: the reels pager where each page plays its own video, the
 * category rows and their See All lists, the category player, and back navigation out of the
 * scroller. setUp clears the static video list, launches MainActivity, waits for 16 videos and
 * selects the reels tab. restore() resets the ConstantTracker category and first-click values that
 * these screens change. laidOut forces a measure and layout at 1080 by 4000 pixels, so view
 * holders are bound before they are looked up. Players and their URLs are read from the PlayerView
 * of the page at a given position.
 */
package com.caltarix.hotelbooking.weather

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.caltarix.hotelbooking.weather.AppDriver.destination
import com.caltarix.hotelbooking.weather.AppDriver.idle
import com.caltarix.hotelbooking.weather.AppDriver.idleUntil
import com.caltarix.hotelbooking.weather.helperTracker.ConstantTracker
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ReelsTest {

    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        AppDriver.startReplacements()
        // videosList is static on MainActivity, so entries from an earlier test would otherwise
        // break the count of 16.
        MainActivity.videosList.clear()
        main = AppDriver.launch(MainActivity::class.java)
        idleUntil("videos") { MainActivity.videosList.size == 16 }
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.videoPlayerScrollFragment
        idle()
    }

    @After
    fun restore() {
        ConstantTracker.showFirstClickAd = true
        ConstantTracker.videoCategory = "all"
        ConstantTracker.categoryVideoList = null
    }

    private fun <T : View> laidOut(id: Int): T = laidOut(main.findViewById<T>(id))

    /**
     * EXACTLY specs fix the size whatever the layout params say, and the layout at the origin lets
     * the RecyclerView bind holders for that area.
     */
    private fun <T : View> laidOut(view: T): T = view.also {
        it.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        it.layout(0, 0, 1080, 4000)
    }

    /**
     * The !! throws if no holder is bound at that position, for example when it lies past the
     * laid-out height.
     */
    private fun RecyclerView.item(position: Int): View = findViewHolderForAdapterPosition(position)!!.itemView

    /**
     * ViewPager2 keeps its pages in an inner RecyclerView, which is its first child.
     */
    private fun page(position: Int): View = (laidOut<ViewPager2>(R.id.viewPager).getChildAt(0) as RecyclerView).item(position)

    private fun player(position: Int): Player = page(position).findViewById<PlayerView>(R.id.playerView).player!!

    /**
     * Fails with a null-pointer error if the player has no current media item or local
     * configuration.
     */
    private fun Player.url() = currentMediaItem!!.localConfiguration!!.uri.toString()

    /**
     * Idles after each click so navigation and binding are done before the next check.
     */
    private fun click(view: View) {
        view.performClick()
        idle()
    }

    private fun heading() = main.findViewById<TextView>(R.id.tVHeading).text.toString()

    /** The titles of the items laid out, in order. */
    private fun titles(list: RecyclerView) = (0 until list.adapter!!.itemCount).mapNotNull {
        list.findViewHolderForAdapterPosition(it)?.itemView
    }.map {
        it.findViewById<TextView>(R.id.tVVideoName).text.toString()
    }

    private fun rowTitles(): List<String> {
        val rows = laidOut<RecyclerView>(R.id.rVCategoryVideo)
        // Every row must have a bound holder, or item() throws.
        return (0 until rows.adapter!!.itemCount).map { rows.item(it).findViewById<TextView>(R.id.titleOuter).text.toString() }
    }

    /**
     * An unknown title gives index -1, and item() then fails.
     */
    private fun row(title: String): View = laidOut<RecyclerView>(R.id.rVCategoryVideo).item(rowTitles().indexOf(title))

    /**
     * Category keys are lowercase underscore forms, such as flight_crashes, not the row titles.
     */
    private fun videos(category: String) = MainActivity.videosList.filter { it.category == category }

    @Test
    fun reelsTabPlaysEachPagesOwnVideoOverAllVideosAndATapPausesAndResumes() {
        assertEquals(R.id.videoPlayerScrollFragment, destination(main))
        // The reels pager holds all 16 videos.
        assertEquals(16, (main.findViewById<ViewPager2>(R.id.viewPager)).adapter!!.itemCount)
        val first = player(0)
        assertEquals(MainActivity.videosList[0].videoUrl, first.url())
        assertTrue(first.playWhenReady)
        idleUntil("playing") { first.isPlaying }
        // The first tap on the player pauses it and the second resumes it.
        click(page(0).findViewById(R.id.playerView))
        assertFalse(first.playWhenReady)
        click(page(0).findViewById(R.id.playerView))
        assertTrue(first.playWhenReady)

        // Jumps to page 1 without smooth scroll; page 1 must start playing and page 0 must stop.
        main.findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(1, false)
        idle()
        val second = player(1)
        assertEquals(MainActivity.videosList[1].videoUrl, second.url())
        assertTrue(second.playWhenReady)
        assertFalse(first.playWhenReady)
    }

    @Test
    fun categoriesListTheirVideosAndSeeAllOrAVideoOpenTheCategoryWhoseItemsPlayItsVideos() {
        // More opens the categories screen.
        click(page(0).findViewById(R.id.cVMore))
        assertEquals(R.id.reelsFragment, destination(main))
        // Sorted on both sides, so row order does not matter.
        assertEquals(listOf("Flight Landing", "Flight Take Off", "Plane Parking Videos", "Cockpit Views",
            "Dangerous Landing", "Fighter Jet Videos", "Flight Crashes", "Private Jets").sorted(), rowTitles().sorted())
        val preview = laidOut(row("Flight Crashes").findViewById<RecyclerView>(R.id.recyclerView))
        // Each row previews 2 videos of its category.
        assertEquals(2, preview.adapter!!.itemCount)
        assertTrue(titles(preview).first() in videos("flight_crashes").map { it.title })

        click(row("Flight Landing").findViewById(R.id.tVSeeAll))
        assertEquals(R.id.categoryReelsFragment, destination(main))
        assertEquals("Flight Landing", heading())
        val landing = videos("flight_landing")
        // Compared as sets, so order and duplicates are ignored.
        assertEquals(landing.map { it.title }.toSet(), titles(laidOut(R.id.rVCategory)).toSet())

        // Tapping the second item opens the scroller limited to that category, with 2 pages.
        click(laidOut<RecyclerView>(R.id.rVCategory).item(1))
        assertEquals(R.id.videoPlayerScrollFragment, destination(main))
        assertEquals("Flight Landing", heading())
        assertEquals(2, main.findViewById<ViewPager2>(R.id.viewPager).adapter!!.itemCount)
        val playing = player(0)
        assertTrue(playing.url() in landing.map { it.videoUrl })

        // From the category scroller the drawer button steps back to the category list and pauses
        // the video. A second tap returns to the categories screen.
        click(main.findViewById(R.id.btnDrawer))
        assertEquals(R.id.categoryReelsFragment, destination(main))
        assertEquals("Flight Landing", heading())
        assertFalse(playing.playWhenReady)
        click(main.findViewById(R.id.btnDrawer))
        assertEquals(R.id.reelsFragment, destination(main))
        // AppDriver.staleBackCallbacks must return an empty list here and again after another
        // category is opened.
        assertEquals(emptyList<String>(), AppDriver.staleBackCallbacks(main))
        // Tapping a preview item opens that category's list, not the player.
        click(row("Flight Crashes").findViewById<RecyclerView>(R.id.recyclerView).item(0))
        assertEquals(R.id.categoryReelsFragment, destination(main))
        assertEquals("Flight Crashes", heading())
        assertEquals(videos("flight_crashes").map { it.title }.toSet(), titles(laidOut(R.id.rVCategory)).toSet())
        assertEquals(emptyList<String>(), AppDriver.staleBackCallbacks(main))
    }

    @Test
    fun aPlayingPageDrawnAgainKeepsShowingItsVideoWhetherItsViewIsKeptOrNew() {
        val first = player(0)
        val pager = main.findViewById<ViewPager2>(R.id.viewPager)
        // With a payload the page's own view is bound again; without one a new view takes the page.
        for (payload in listOf("title", null)) {
            // Waits for READY before each redraw, so the state checked after it cannot be the
            // starting idle state.
            idleUntil("ready") { first.playbackState == Player.STATE_READY }
            pager.adapter!!.notifyItemChanged(0, payload)
            // One second of looper time lets the change and rebind run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            val view = page(0).findViewById<PlayerView>(R.id.playerView)
            // Either way, the same player stays attached and visible with the thumbnail hidden, is
            // not reset to idle, and still plays.
            assertEquals(first, view.player)
            assertEquals(View.VISIBLE, view.visibility)
            assertEquals(View.GONE, page(0).findViewById<View>(R.id.thumbnailImageView).visibility)
            assertNotEquals(Player.STATE_IDLE, first.playbackState)
            assertTrue(first.playWhenReady)
        }
        // Once paused, the page shows its play button.
        first.pause()
        idle()
        assertEquals(View.VISIBLE, page(0).findViewById<View>(R.id.playPlayerButton).visibility)
    }

    @Test
    fun backFromTheAllVideosScrollerGoesHomeAndStopsItsVideo() {
        val playing = player(0)
        // System back from the scroller returns home and stops the page's player.
        main.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(R.id.homeFragment, destination(main))
        assertFalse(playing.playWhenReady)
    }
}
