package com.caltarix.hotelbooking.weather.helperTracker

import android.content.Context
import android.location.Geocoder
import android.location.Location

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Looks up the address of [location] with the Geocoder off the main thread and reports its first
 * line on the main thread; onFailedLocationFetched when there is no Geocoder, no match or an error.
 */
class LiveEarthAddressFromLatLng(
    private val context: Context,
    private val location: Location,
    private val geoTaskCallback: GeoTaskCallback,
) {

    interface GeoTaskCallback {
        fun onSuccessLocationFetched(fetchedAddress: String?)
        fun onFailedLocationFetched()
    }

    fun execute() = CoroutineScope(Dispatchers.Main).launch {
        val address = withContext(Dispatchers.IO) {
            try {
                Geocoder(context).getFromLocation(location.latitude, location.longitude, 1)
                    ?.firstOrNull()?.getAddressLine(0)
            } catch (e: Exception) {
                null
            }
        }
        if (address != null) {
            geoTaskCallback.onSuccessLocationFetched(address)
        } else {
            geoTaskCallback.onFailedLocationFetched()
        }
    }
}
