/*
 * Holds an airline's IATA code, ICAO code and name.
 */
package com.caltarix.hotelbooking.weather.liveCaltaRix.detailModel

data class Airline(
    val iataCode: String,
    val icaoCode: String,
    val name: String
)
