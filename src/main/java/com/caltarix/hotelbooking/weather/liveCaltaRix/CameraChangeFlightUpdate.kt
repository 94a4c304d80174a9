/*
 * Shows the loading animation, refreshes the flight markers for the given list, then turns the
 * map's scrolling and quick zoom back on.
 */
package com.caltarix.hotelbooking.weather.liveCaltaRix

import android.view.View
import com.caltarix.hotelbooking.weather.aviationEdgeApi.apiModels.FlightResponseItem
import com.mapbox.maps.plugin.gestures.gestures

suspend fun LiveCaltaRixFragment.cameraChangeFlightUpdate(flightList: List<FlightResponseItem>) {
    binding.loadingAnimation.visibility = View.VISIBLE
    updateMarkersBasedOnVisibleBounds(flightList)
    // Re-enable map gestures once the markers have been refreshed
    mapView?.let {
        // If mapView or its gestures plugin is null, the gesture flags stay as they were.
        it.gestures?.let { gestures ->
            gestures.scrollEnabled = true
            gestures.quickZoomEnabled = true
        }
    }

}
