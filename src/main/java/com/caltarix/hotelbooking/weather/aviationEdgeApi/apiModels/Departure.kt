/*
 * Immutable pair of departure code strings carried by each FlightResponseItem.
 */
package com.caltarix.hotelbooking.weather.aviationEdgeApi.apiModels

data class Departure(
    val iataCode: String,
    val icaoCode: String
)
