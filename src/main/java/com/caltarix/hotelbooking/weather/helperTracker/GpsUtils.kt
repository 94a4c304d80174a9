/*
 * Runs an action right away when the GPS or network location provider is on; otherwise starts the
 * system location settings screen through the given result launcher.
 */
package com.caltarix.hotelbooking.weather.helperTracker

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest

object GpsUtils {

    /**
     * Runs [onEnabled] when location is on; otherwise asks the user through the location settings
     * screen, whose result comes back to [launcher].
     */
    fun checkGps(
        activity: Activity,
        context: Context,
        launcher: ActivityResultLauncher<IntentSenderRequest>,
        onEnabled: () -> Unit
    ) {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Either provider counts as enabled. onEnabled then runs synchronously and nothing is
        // launched.
        if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
            manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        ) {
            onEnabled()
            return
        }
        // The settings intent is wrapped in an immutable PendingIntent, with request code 0, so it
        // can be launched as an IntentSender. onEnabled is not called on this path; the launcher's
        // result callback receives the outcome.
        val settings = PendingIntent.getActivity(
            activity, 0, Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
            PendingIntent.FLAG_IMMUTABLE
        )
        launcher.launch(IntentSenderRequest.Builder(settings).build())
    }
}
