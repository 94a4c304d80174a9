/*
 * Immutable pair of arrival code strings carried by each FlightResponseItem.
 */
package com.caltarix.hotelbooking.weather.aviationEdgeApi.apiModels

data class Arrival(
    val iataCode: String,
    val icaoCode: String
)
