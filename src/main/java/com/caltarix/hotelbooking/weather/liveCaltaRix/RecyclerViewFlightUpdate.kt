/*
 * Shows the loading animation, then refreshes markers for the given list; unlike the camera-change
 * path, map gestures are not touched.
 */
package com.caltarix.hotelbooking.weather.liveCaltaRix

import android.view.View
import com.caltarix.hotelbooking.weather.aviationEdgeApi.apiModels.FlightResponseItem

suspend fun LiveCaltaRixFragment.recyclerViewFlightUpdate(flightList: List<FlightResponseItem>) {
    binding.loadingAnimation.visibility = View.VISIBLE
    updateMarkersBasedOnVisibleBounds(flightList)
}
