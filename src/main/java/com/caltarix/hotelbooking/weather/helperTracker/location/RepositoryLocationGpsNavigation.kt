package com.caltarix.hotelbooking.weather.helperTracker.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.LocationManager
import android.os.Looper

/**
 * Sends every fix of the enabled GPS and network providers (at most one a second each) to
 * [listener] on the main thread, as navigation needs, until [stopLocation]. Callers must hold a
 * location permission.
 */
@SuppressLint("MissingPermission")
class RepositoryLocationGpsNavigation(context: Context, private val listener: MyLocationListenerNew) {
    private val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    init {
        for (provider in listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)) {
            if (manager.isProviderEnabled(provider)) {
                manager.requestLocationUpdates(provider, 1000L, 0f, listener, Looper.getMainLooper())
            }
        }
    }

    fun stopLocation() {
        manager.removeUpdates(listener)
    }
}
