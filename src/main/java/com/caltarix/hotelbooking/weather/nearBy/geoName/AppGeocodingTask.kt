/*
 * Geocodes a place name off the main thread and hands the result back on the main thread.
 * execute() launches on Main, runs onPreExecute, then doInBackground switches to IO, builds a
 * Geocoder, asks for up to five matches and turns the first into a longitude/latitude Point.
 * onPostExecute passes that Point, or null, to the callback and then cancels the job. A later
 * execute() call launches into the cancelled job, so the lookup does not run again.
 */
package com.caltarix.hotelbooking.weather.nearBy.geoName

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.util.Log
import com.mapbox.geojson.Point
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * Looks up locationName as a place name and reports the first match through appGeocodingCallback.
 * Single use: the job is cancelled once the result is delivered.
 */
class AppGeocodingTask(
    private val mContext: Context,
    private val locationName: String,
    private val appGeocodingCallback: AppGeocodingCallback,
) : CoroutineScope {

    private val TAG = "AppReverseGeoTask:"

    interface AppGeocodingCallback {
        fun onSuccessLocationFetched(addressLatLng: Point?)
        fun onFailedLocationFetched()
    }

    private val job = Job()

    /**
     * Main plus job means the callback runs on the main thread, and cancelling job stops every
     * coroutine this scope has launched.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job


    fun execute() = launch {
        Log.d(TAG, "execute:")
        onPreExecute()
        val result = doInBackground()
        onPostExecute(result)
    }

    /**
     * Yields null when no geocoder is present, the lookup finds nothing, or it throws.
     * Point.fromLngLat takes longitude first.
     */
    private suspend fun doInBackground(): Point? = withContext(Dispatchers.IO) {
        Log.d(TAG, "doInBackground: ")
        val geocoder = Geocoder(mContext)
        var list: ArrayList<Address?>?
        if (Geocoder.isPresent()) {
            try {
                list = geocoder.getFromLocationName(
                    locationName,
                    5
                ) as ArrayList<Address?>
                if (list!!.size > 0) {
                    val address = list[0]
                    return@withContext  Point.fromLngLat(address!!.longitude, address.latitude)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        null
    }

    private fun onPreExecute() {
        Log.d(TAG, "onPreExecute: ")
    }

    private fun onPostExecute(result: Point?) {
        Log.d(TAG, "onPostExecute: Result: $result")
        // Null also arrives here, so the receiver must treat null as "not found".
        appGeocodingCallback.onSuccessLocationFetched(result)
        cancel()
    }

    private fun cancel() {
        Log.d(TAG, "cancel")
        job.cancel()
    }
}
