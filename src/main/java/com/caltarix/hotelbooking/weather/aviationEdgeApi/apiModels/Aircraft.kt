/*
 * Immutable holder of an aircraft's codes and registration, nested inside FlightResponseItem.
 */
package com.caltarix.hotelbooking.weather.aviationEdgeApi.apiModels

data class Aircraft(
    val iataCode: String,
    val icao24: String,
    val icaoCode: String,
    val regNumber: String
)
