/*
 * Centers the map on a chosen flight and, when both of its airports are known, draws the route and
 * opens a detail sheet. The camera is set at once and then eased over two seconds. When both
 * airports are present, the flight data is packed into an IntentDetailModel and stored as the
 * current selection. Old airport markers and every polyline are then cleared, new departure and
 * arrival markers and a three-point route line are added, and the bottom sheet is shown. If either
 * airport is null, a log entry and a short toast name the missing codes instead, and nothing is
 * drawn.
 */
package com.caltarix.hotelbooking.weather.liveCaltaRix

import android.util.Log
import android.widget.Toast
import com.caltarix.hotelbooking.weather.R
import com.caltarix.hotelbooking.weather.liveCaltaRix.allFlightNumber.IntentDetailModel
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.mapbox.maps.plugin.animation.camera
import com.mapbox.maps.plugin.annotation.generated.PolylineAnnotationOptions

internal fun LiveCaltaRixFragment.showFlightOnMap(
    flightLng: Double,
    flightLat: Double,
    departureAirport: AirportModel?,
    arrivalAirport: AirportModel?,
    flightNumber: String,
    speed: Double,
    altitude: Double,
    direction: Float,
    aircraft: String,
    departureIataCode: String,
    arrivalIataCode: String
) {

    // Move the camera to the clicked flight location
    val cameraOptions = CameraOptions.Builder()
        .center(Point.fromLngLat(flightLng, flightLat))
        .zoom(5.0) // Adjust zoom as needed
        .build()

    // mapView is force-unwrapped, so this must run only while the map view exists, or a
    // NullPointerException is thrown.
    mapView!!.getMapboxMap().setCamera(cameraOptions)

    mapView!!.camera.easeTo(
        cameraOptions,
        MapAnimationOptions.Builder().duration(2000).build() // Animation duration
    )

    // Add departure point marker

    if (departureAirport != null && arrivalAirport != null) {
        // Departure airport coordinates and names
        val departureLat = departureAirport.latitudeAirport
        val departureLng = departureAirport.longitudeAirport

        val departureAirportName = departureAirport.nameAirport
        val departureCountry = departureAirport.nameCountry

        // Arrival airport coordinates and names
        val arrivalLat = arrivalAirport.latitudeAirport
        val arrivalLng = arrivalAirport.longitudeAirport

        val arrivalAirportName = arrivalAirport.nameAirport
        val arrivalCountry = arrivalAirport.nameCountry


        // The arguments are positional, so their order must match the constructor: flight latitude
        // comes before longitude, and the arrival fields come before the departure ones.
        val intentMarkerModel = IntentDetailModel(
            flightNumber,
            flightLat,
            flightLng,
            arrivalLat,
            arrivalLng,
            departureLat,
            departureLng,
            speed,
            altitude,
            direction,
            aircraft,
            arrivalAirportName,
            departureAirportName,
            arrivalCountry,
            departureCountry
        )
        // Replaces any earlier selection on the fragment with this flight's details.
        selectedFlightDetails = intentMarkerModel
        // Old airport markers are deleted first, so repeated selections leave only one departure
        // and one arrival marker on the map.
        departureMarker?.let { pointAnnotationManager.delete(it) }
        arrivalMarker?.let { pointAnnotationManager.delete(it) }

        // Add markers for departure and arrival airports
        departureMarker = addAirportMarker(
            departureLng, departureLat,
            R.drawable.icon_departure_marker
        )
        arrivalMarker = addAirportMarker(
            arrivalLng, arrivalLat,
            R.drawable.icon_arrival_marker_new
        )

        // Create a polyline connecting departure, flight position, and arrival

        val polylinePoints = listOf(
            Point.fromLngLat(departureLng, departureLat),
            Point.fromLngLat(flightLng, flightLat),
            Point.fromLngLat(arrivalLng, arrivalLat)
        )

        // The points run departure, current position, arrival, so the line bends at the aircraft
        // instead of joining the two airports directly.
        val polylineOptions = PolylineAnnotationOptions()
            .withPoints(polylinePoints)
            .withLineColor("#3179FF")
            .withLineWidth(4.0)
            .withLineOpacity(0.5)

        // Clears every existing polyline so that only the newly selected route is shown.
        polylineAnnotationManager.deleteAll()

        polylineAnnotationManager.create(polylineOptions)

        showBottomSheet(arrivalAirportName, departureAirportName, flightNumber)

        // Log the selected flight details
        Log.d(
            "Flight Info", "itemClick " + """
                    Flight Number: $flightNumber
                    Departure: $departureAirportName
                    Arrival: $arrivalAirportName
                    Departure lat: $departureLat,$departureLng
                    Arrival lat: $arrivalLat,$arrivalLng
                    departureIataCode: $departureIataCode
                    arrivalIataCode: $arrivalIataCode
                """.trimIndent()
        )

    } else {
        // Handle case where one or both airports are not found

        // Determine missing airport(s) for the log and toast message
        val missingAirports = mutableListOf<String>()
        // Each null airport adds its own entry. With both missing, joinToString's default
        // separator gives "Departure: ABC, Arrival: XYZ".
        if (departureAirport == null) {
            missingAirports.add("Departure: $departureIataCode")
        }
        if (arrivalAirport == null) {
            missingAirports.add("Arrival: $arrivalIataCode")
        }
        Log.d("Airport Error", "Airports not found: ${missingAirports.joinToString()}")
        // Shows the user the same text that was just logged.
        Toast.makeText(mContext, "Airports not found: ${missingAirports.joinToString()}", Toast.LENGTH_SHORT).show()
    }
}
