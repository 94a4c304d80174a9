/*
 * Builds map markers for flights that don't have one yet, with a blue icon for the selected
 * flight, a yellow icon for the rest, and each icon rotated by the flight's heading. The list is
 * built on Dispatchers.Default, but each annotation is created on the main thread through
 * createMarkerInfo, which also records it in fragment state.
 */
package com.caltarix.hotelbooking.weather.liveCaltaRix

import com.caltarix.hotelbooking.weather.R
import com.caltarix.hotelbooking.weather.aviationEdgeApi.apiModels.FlightResponseItem
import com.mapbox.geojson.Point
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LiveCaltaRixFragment.createFlightMarkers(
    visibleFlights: List<FlightResponseItem>,
    pointAnnotationManager: PointAnnotationManager
): List<LiveCaltaRixFragment.MarkerInfo> = withContext(Dispatchers.Default) {
    visibleFlights.mapNotNull { flight ->
        if (!visibleMarkers.containsKey(flight.flight.iataNumber)) {
            val isSelectedFlight = flight.flight.iataNumber == selectedFlightNumber
            val markerImage =
                if (isSelectedFlight) R.drawable.icon_marker_up_blue else R.drawable.icon_marker_up_yellow
            // getBitmap can return null; the let then yields null and mapNotNull drops that
            // flight.
            val markerBitmap = getBitmap(markerImage)

            markerBitmap?.let {
                val pointAnnotationOptions = PointAnnotationOptions()
                    .withPoint(
                        Point.fromLngLat(
                            flight.geography.longitude,
                            flight.geography.latitude
                        )
                    )
                    .withIconImage(it)
                    .withIconRotate(flight.geography.direction)
                // Annotations are added to the map on the main thread
                withContext(Dispatchers.Main) {
                    // The MarkerInfo returned from the main-thread block becomes this flight's
                    // entry in the result list.
                    createMarkerInfo(
                        pointAnnotationManager,
                        pointAnnotationOptions,
                        isSelectedFlight,
                        flight
                    )
                }
            }
        } else null
    }

}
