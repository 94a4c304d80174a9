/*
 * Joins airline, arrival, departure and flight parts with a status and type into one timetable
 * row.
 */
package com.caltarix.hotelbooking.weather.liveCaltaRix.detailModel

data class TimetableFlightModelItem(
    val airline: Airline,
    val arrival: Arrival,
    val codeshared: Any,
    val departure: Departure,
    val flight: Flight,
    val status: String,
    val type: String
)
