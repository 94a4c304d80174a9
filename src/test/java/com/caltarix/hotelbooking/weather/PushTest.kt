/*
 * Sends data messages to MyFirebaseMessagingService and checks what it posts through Robolectric's
 * shadow NotificationManager. The checks cover the channel, the title, text and images in the
 * collapsed and expanded custom views, and the URL the tap opens. Icon and feature images are
 * served from the media server whose base URL is read from a system property. The images arrive
 * without the main looper advancing, so waitForImagesThenPost polls in real time for both bitmaps
 * and only then moves the looper forward 5 seconds. A message without app_url posts nothing, and a
 * later message on the same service rebuilds notification 1 from its own keys only.
 */
package com.caltarix.hotelbooking.weather

import android.app.NotificationManager
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.caltarix.hotelbooking.weather.AppDriver.context
import com.caltarix.hotelbooking.weather.fcm.MyFirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.MediaServer
import stubs.server.Replacements
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PushTest {

    @Before
    fun setUp() = Replacements.startAll()

    private val notifications get() = shadowOf(context.getSystemService(NotificationManager::class.java))

    /**
     * Creates a fresh service on each call and returns it, so a test can send more messages to the
     * same instance.
     */
    private fun receive(data: Map<String, String>) =
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().also {
            it.onMessageReceived(RemoteMessage.Builder("x").setData(data).build())
        }

    /** The notification goes up 5 s after the message, with the images fetched by then. */
    private fun waitForImagesThenPost(service: MyFirebaseMessagingService) {
        // Allows up to 15 seconds of real time; check() then throws IllegalStateException with
        // "images not fetched".
        val end = System.currentTimeMillis() + 15000
        while (service.bitIcon == null || service.featureBitmap == null) {
            check(System.currentTimeMillis() < end) { "images not fetched" }
            Thread.sleep(20)
        }
        // Advances the paused main looper by 5 seconds, which runs the delayed post.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
    }

    @Test
    fun aDataMessagePostsTheCustomNotificationWhoseTapOpensItsUrl() {
        val media = System.getProperty(MediaServer.URL_PROPERTY)
        val url = "market://details?id=com.caltarix.flights"
        waitForImagesThenPost(receive(mapOf("title" to "Flight deals", "short_desc" to "Track fares to Rome",
            "app_url" to url, "icon" to "$media/media/fcm/icon.png", "feature" to "$media/media/fcm/feature.jpg")))

        // The service posts under notification id 1.
        val notification = notifications.getNotification(1)
        assertEquals("id_channel", notification.channelId)
        for (views in listOf(notification.contentView, notification.bigContentView)) {
            val shown = views.apply(context, FrameLayout(context))
            assertEquals("Flight deals", shown.findViewById<TextView>(R.id.titlePlaceName).text.toString())
            assertEquals("Track fares to Rome", shown.findViewById<TextView>(R.id.text).text.toString())
            // Both views show the fetched icon at 96 pixels wide.
            assertEquals(96, (shown.findViewById<ImageView>(R.id.image_app).drawable as BitmapDrawable).bitmap.width)
        }
        val big = notification.bigContentView.apply(context, FrameLayout(context))
        // Only the expanded view carries the feature image, at 360 pixels wide.
        assertEquals(360, (big.findViewById<ImageView>(R.id.image_pic).drawable as BitmapDrawable).bitmap.width)
        assertEquals(url, shadowOf(notification.contentIntent).savedIntent.dataString)
    }

    @Test
    fun aLaterMessageShowsOnlyItsOwnKeysAndOneWithoutAppUrlPostsNothing() {
        val media = System.getProperty(MediaServer.URL_PROPERTY)
        val service = receive(mapOf("title" to "Flight deals", "short_desc" to "Track fares to Rome",
            "app_url" to "market://details?id=com.caltarix.flights", "icon" to "$media/media/fcm/icon.png", "feature" to "$media/media/fcm/feature.jpg"))
        waitForImagesThenPost(service)

        val url = "https://example.com/oslo"
        service.onMessageReceived(RemoteMessage.Builder("x").setData(mapOf("short_desc" to "Fares to Oslo", "app_url" to url)).build())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        val notification = notifications.getNotification(1)
        val big = notification.bigContentView.apply(context, FrameLayout(context))
        // The second message has no title, icon or feature keys. So the title falls back to
        // "Flight Tracker", the app image is a 48-pixel bitmap instead of the 96-pixel fetched
        // one, and no feature bitmap is kept.
        assertEquals("Flight Tracker", big.findViewById<TextView>(R.id.titlePlaceName).text.toString())
        assertEquals("Fares to Oslo", big.findViewById<TextView>(R.id.text).text.toString())
        assertEquals(48, (big.findViewById<ImageView>(R.id.image_app).drawable as BitmapDrawable).bitmap.width)
        assertFalse(big.findViewById<ImageView>(R.id.image_pic).drawable is BitmapDrawable)
        assertEquals(url, shadowOf(notification.contentIntent).savedIntent.dataString)

        // This message has a title but no app_url.
        service.onMessageReceived(RemoteMessage.Builder("x").setData(mapOf("title" to "Oslo")).build())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        // assertSame shows that id 1 still holds the earlier notification object, so nothing new
        // was posted.
        assertSame(notification, notifications.getNotification(1))
    }

    @Test
    fun aMessageWithoutAppUrlPostsNothing() {
        receive(mapOf("title" to "Flight deals", "short_desc" to "Track fares to Rome"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        // Even after the 5-second delay, no notification exists.
        assertTrue(notifications.allNotifications.isEmpty())
    }
}
