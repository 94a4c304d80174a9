/*
 * Holds an error message and a success flag for a failed response.
 */
package com.caltarix.hotelbooking.weather.airports.airportFlightNorecordModel

data class ErrorResponse(
    val error: String,
    val success: Boolean
)
