/*
 * Immutable set of three flight identifier strings carried by each FlightResponseItem.
 */
package com.caltarix.hotelbooking.weather.aviationEdgeApi.apiModels

data class Flight(
    val iataNumber: String,
    val icaoNumber: String,
    val number: String
)
