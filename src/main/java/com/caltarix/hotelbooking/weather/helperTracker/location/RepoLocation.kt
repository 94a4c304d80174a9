package com.caltarix.hotelbooking.weather.helperTracker.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper

/**
 * Asks the location manager for fixes from the enabled GPS and network providers as soon as it is
 * made, and hands each one to [listener] on the main thread until [stopLocation]. Callers must hold
 * a location permission.
 */
@SuppressLint("MissingPermission")
class RepoLocation(context: Context, private val listener: MyLocationListener) : LocationListener {
    private val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    init {
        for (provider in listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)) {
            if (manager.isProviderEnabled(provider)) {
                manager.requestLocationUpdates(provider, 1000L, 0f, this, Looper.getMainLooper())
            }
        }
    }

    override fun onLocationChanged(location: Location) {
        listener.onLocationChange(location)
    }

    fun stopLocation() {
        manager.removeUpdates(this)
    }
}
