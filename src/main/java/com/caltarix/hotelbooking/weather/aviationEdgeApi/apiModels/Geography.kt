/*
 * Four Double values (altitude, direction, latitude, longitude) nested in each FlightResponseItem.
 */
package com.caltarix.hotelbooking.weather.aviationEdgeApi.apiModels

data class Geography(
    val altitude: Double,
    val direction: Double,
    val latitude: Double,
    val longitude: Double
)
