/*
 * Handles a tap on a map marker: the old selection goes back to yellow, and the tapped marker
 * turns blue and becomes selectedMarker.
 */
package com.caltarix.hotelbooking.weather.liveCaltaRix

import android.util.Log
import com.caltarix.hotelbooking.weather.R
import com.caltarix.hotelbooking.weather.ads.ShowAds
import com.mapbox.maps.plugin.annotation.generated.PointAnnotation

fun LiveCaltaRixFragment.handleMarkerClickUpdate(pointAnnotation: PointAnnotation) {
    // Update the previously selected marker icon
    Log.d("MarkersUpdate", " marker click: "+selectedMarker.toString())
    // This is null on the first tap, so no icon is reset then.
    selectedMarker?.let {
        updateMarkerIcon(
            it,
            R.drawable.icon_marker_up_yellow
        )
    }
    binding.imageMarker.setImageResource(R.drawable.icon_marker_up_blue)

     updateMarkerIcon(pointAnnotation, R.drawable.icon_marker_up_blue)
    selectedMarker = pointAnnotation
    // Markers missing from markerFlightMap still change icon and selection but skip the analytics
    // and flight handling.
    val flight = markerFlightMap[pointAnnotation.id]
    flight?.let {
        ShowAds.logAnalyticsForClicks("ClickOnMarker", mContext)
        binding.etSearchFlight.setText("")
        selectedFlightNumber = flight.flight.iataNumber
        handleMarkerClick(flight)
    }
}
