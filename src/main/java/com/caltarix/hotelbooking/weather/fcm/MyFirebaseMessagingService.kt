/*
 * Turns Firebase data messages into a custom notification that opens a URL. onMessageReceived
 * copies the message fields into instance properties, creates the notification channel and starts
 * IO coroutines that download two images into bitIcon and featureBitmap. It then posts
 * displayFcmNotification to the main looper after a fixed delay. That method reads the same
 * properties to fill small and expanded RemoteViews, and it posts only when app_url is present.
 * The properties are the only link between the steps, so the downloads write them on IO threads
 * while the display reads them on the main thread.
 */
package com.caltarix.hotelbooking.weather.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.caltarix.hotelbooking.weather.R
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

class MyFirebaseMessagingService : FirebaseMessagingService() {
    /**
     * This is written by a download coroutine and read on the main thread by
     * displayFcmNotification. While it is null, the layout's own image stays.
     */
    var bitIcon: Bitmap? = null
    var featureBitmap: Bitmap? = null
    /**
     * These text fields are overwritten by each incoming message and read later by the delayed
     * display.
     */
    private var icon: String? = null
    private var description: String? = null
    private var title: String? = null
    private var appUrl: String? = null
    private var featureImageUrl: String? = null

    /** Channel Id For My Firebase     */
    private val CHANNEL_ID_MY_FCM = "id_channel"

    /** Channel Name For My Firebase  */
    private val CHANNEL_NAME_MY_FCM = "name_channel"

    /** Channel Description For My Firebase  */
    private val CHANNEL_DESCRIPTION_MY_FCM = "description_channel"


    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        Log.i("onMessageReceived", "onMessageReceived")

        Log.i("Notification", "onMessageReceived")

        // Every field is taken from this message, so a key it lacks is null here and shows nothing
        // of an earlier message; the images of an earlier message are dropped too.
        try {
            title = remoteMessage.data["title"]
            appUrl = remoteMessage.data["app_url"]
            description = remoteMessage.data["short_desc"]
            icon = remoteMessage.data["icon"]
            featureImageUrl = remoteMessage.data["feature"]
            bitIcon = null
            featureBitmap = null


        } catch (e: Exception) {
        }

        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        val importance = NotificationManager.IMPORTANCE_HIGH
        // The channel is created on every message. IMPORTANCE_HIGH lets the notification appear as
        // a heads-up on devices that allow it.
        val mChannel = NotificationChannel(CHANNEL_ID_MY_FCM, CHANNEL_NAME_MY_FCM, importance)
        mChannel.description = CHANNEL_DESCRIPTION_MY_FCM

        mChannel.enableLights(true)
        mChannel.lightColor = Color.BLUE

        mChannel.enableVibration(true)
        // The pattern alternates off and on durations in milliseconds, starting with a 100 ms
        // wait.
        mChannel.vibrationPattern =
            longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)

        try {
            notificationManager.createNotificationChannel(mChannel)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Each helper starts its own coroutine and returns at once, so this outer coroutine
        // finishes almost immediately and both downloads run at the same time. It does not wait
        // for either one.
        CoroutineScope(Dispatchers.IO!!).launch {

            icon?.let { getBitmapImageFromRemoteUrl(it) }

            featureImageUrl?.let { getFeatureBitmapFromRemoteUrl(it) }

        }

        // Give the image downloads time to finish before showing the notification
        Handler(Looper.getMainLooper()).postDelayed({
            Log.i("onMessageReceived", "displayFcmNotification")
            // Uses whatever bitIcon and featureBitmap hold after 5000 ms. An image not decoded by
            // then is not shown.
            displayFcmNotification()
        }, 5000)

    }

    /**
     * The layouts start with their defaults, and each text or image is replaced only when its
     * value is non-null.
     */
    fun displayFcmNotification() {
        val notificationLayoutExpanded = RemoteViews(
            packageName,
            R.layout.layout_new_fcm_color_ful_big_notification
        )
        val notificationLayout =
            RemoteViews(packageName, R.layout.layout_new_fcm__color_full_small_notification)

        if (description != null) {
            notificationLayoutExpanded.setTextViewText(R.id.text, description)
            notificationLayout.setTextViewText(R.id.text, description)
        }

        if (title != null) {
            notificationLayoutExpanded.setTextViewText(R.id.titlePlaceName, title)
            notificationLayout.setTextViewText(R.id.titlePlaceName, title)
        }

        // The icon goes on both layouts, while the feature image goes only on the expanded one.
        if (bitIcon != null) {
            notificationLayout.setImageViewBitmap(R.id.image_app, bitIcon)
            notificationLayoutExpanded.setImageViewBitmap(R.id.image_app, bitIcon)
        }
        if (featureBitmap != null) {
            notificationLayoutExpanded.setImageViewBitmap(R.id.image_pic, featureBitmap)
        }

        // Without app_url nothing is posted, even when a title and images are present.
        if (appUrl != null) {
            val notificationBuilder =
                NotificationCompat.Builder(this, CHANNEL_ID_MY_FCM)
                    .setSmallIcon(R.drawable.ic_baseline_notification_24)
                    .setCustomBigContentView(notificationLayoutExpanded)
                    .setCustomContentView(notificationLayout)
            // ACTION_VIEW with the URL as data lets the system choose the app that handles the
            // link.
            val resultIntent = Intent("android.intent.action.VIEW")
            resultIntent.data = Uri.parse(appUrl)
            resultIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            resultIntent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP

            var resultPendingIntent: PendingIntent
            // From Android 12 a PendingIntent must state its mutability, so FLAG_IMMUTABLE is used
            // there. Older versions use FLAG_UPDATE_CURRENT with request code 0.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                resultPendingIntent = PendingIntent.getActivity(
                    this, 0, resultIntent,
                    PendingIntent.FLAG_IMMUTABLE
                )
            } else {
                resultPendingIntent = PendingIntent.getActivity(
                    this, 0, resultIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            }

            notificationBuilder.setContentIntent(resultPendingIntent)

            val mNotificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            val notification = notificationBuilder.build()
            // The id is fixed at 1, so each new message replaces this service's previous
            // notification instead of adding another.
            mNotificationManager.notify(1, notification)
        }

    }


    /**
     * This opens an HTTP connection to the URL and decodes the body into a Bitmap. If connecting
     * or reading the stream fails, bitIcon stays null from onMessageReceived or is set to null,
     * and the error is only logged.
     */
    private suspend fun getBitmapImageFromRemoteUrl(imageUrl: String) {
        CoroutineScope(Dispatchers.IO!!).launch {


            try {

                val url: URL = URL(imageUrl)
                val connection: HttpURLConnection =
                    url.openConnection() as HttpURLConnection
                connection.doInput = true
                // A malformed URL, an unreachable host or a non-HTTP URL throws before the stream
                // is read and lands in the outer catch.
                connection.connect()
                var input: InputStream? =
                    null

                try {
                    // On IOException input stays null, and bitIcon is set to null rather than
                    // kept.
                    input = connection.inputStream
                } catch (e: IOException) {
                    Log.i("onMessageReceived", "CoroutineScope in bitIcon: " + e.message)
                    Log.i("onMessageReceived", "CoroutineScope in  bitIcon: " + e.localizedMessage)
                    e.printStackTrace()
                }

                Log.i("onMessageReceived", "CoroutineScope bitIcon")

                // decodeStream gives null for data it cannot decode, and use closes the stream
                // after decoding.
                bitIcon = input?.use { BitmapFactory.decodeStream(it) }
                connection.disconnect()


            } catch (p: Exception) {
                Log.i("onMessageReceived", "CoroutineScope out  bitIcon: " + p.message)
                Log.i("onMessageReceived", "CoroutineScope out  bitIcon: " + p.localizedMessage)
                p.printStackTrace()
            }

        }
    }

    /**
     * Same flow as getBitmapImageFromRemoteUrl, but for the "feature" image, written to
     * featureBitmap.
     */
    private suspend fun getFeatureBitmapFromRemoteUrl(imageUrl: String) {
        CoroutineScope(Dispatchers.IO!!).launch {


            try {

                val url: URL = URL(imageUrl)
                val connection: HttpURLConnection =
                    url.openConnection() as HttpURLConnection
                connection.doInput = true
                connection.connect()
                var input: InputStream? =
                    null

                try {

                    input = connection.inputStream
                } catch (e: IOException) {
                    Log.i("onMessageReceived", "CoroutineScope in bitmap: " + e.message)
                    Log.i("onMessageReceived", "CoroutineScope in  bitmap: " + e.localizedMessage)

                    e.printStackTrace()
                }


                Log.i("onMessageReceived", "CoroutineScope bitmap")

                // As with the icon, the result may be null. If this assignment happens after the
                // 5000 ms display has run, the image is never shown.
                featureBitmap = input?.use { BitmapFactory.decodeStream(it) }
                connection.disconnect()


            } catch (p: Exception) {
                Log.i("onMessageReceived", "CoroutineScope out  bitmap: " + p.message)
                Log.i("onMessageReceived", "CoroutineScope out  bitmap: " + p.localizedMessage)

                p.printStackTrace()
            }

        }
    }

    companion object

}
