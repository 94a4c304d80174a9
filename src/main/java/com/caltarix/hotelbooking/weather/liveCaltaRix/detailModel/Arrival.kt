/*
 * Holds one flight's arrival runway, times, delay, gate, baggage and terminal data; the fields
 * typed Any take values of no fixed type.
 */
package com.caltarix.hotelbooking.weather.liveCaltaRix.detailModel

data class Arrival(
    val actualRunway: Any,
    val actualTime: Any,
    val baggage: Any,
    val delay: String,
    val estimatedRunway: Any,
    val estimatedTime: String,
    val gate: Any,
    val iataCode: String,
    val icaoCode: String,
    val scheduledTime: String,
    val terminal: String
)
