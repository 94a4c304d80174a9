/*
 * One element of FlightResponse, bundling eight non-null nested records and a plain status string.
 */
package com.caltarix.hotelbooking.weather.aviationEdgeApi.apiModels

data class FlightResponseItem(
    val aircraft: Aircraft,
    val airline: Airline,
    val arrival: Arrival,
    val departure: Departure,
    val flight: Flight,
    val geography: Geography,
    val speed: Speed,
    val status: String,
    val system: System
)
