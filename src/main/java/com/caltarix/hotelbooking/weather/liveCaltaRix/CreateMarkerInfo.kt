/*
 * Adds one annotation to the map and registers it, returning a MarkerInfo that pairs the flight,
 * its marker and its selection flag.
 */
package com.caltarix.hotelbooking.weather.liveCaltaRix

import com.caltarix.hotelbooking.weather.aviationEdgeApi.apiModels.FlightResponseItem
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationOptions

fun LiveCaltaRixFragment.createMarkerInfo(
    pointAnnotationManager: PointAnnotationManager,
    pointAnnotationOption: PointAnnotationOptions,
    isSelectedFlight: Boolean,
    flight: FlightResponseItem
): LiveCaltaRixFragment.MarkerInfo {
    // Creating the annotation touches the map, so callers run this on the main thread.
    val marker = pointAnnotationManager.create(pointAnnotationOption)

    if (isSelectedFlight) {
        // If several selected markers are created, the last one overwrites selectedMarker.
        selectedMarker = marker
    }
    // This lets a tapped marker's id be mapped back to its flight.
    markerFlightMap[marker.id] = flight

    return LiveCaltaRixFragment.MarkerInfo(flight, marker, isSelectedFlight)
}
