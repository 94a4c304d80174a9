/*
 * Immutable pair of airline code strings carried by each FlightResponseItem.
 */
package com.caltarix.hotelbooking.weather.aviationEdgeApi.apiModels

data class Airline(
    val iataCode: String,
    val icaoCode: String
)
