/*
 * Holds one flight's departure details; the Any-typed fields accept any value, so readers must
 * check the type before use.
 */
package com.caltarix.hotelbooking.weather.liveCaltaRix.detailModel

data class Departure(
    val actualRunway: String,
    val actualTime: String,
    val baggage: Any,
    val delay: String,
    val estimatedRunway: String,
    val estimatedTime: Any,
    val gate: Any,
    val iataCode: String,
    val icaoCode: String,
    val scheduledTime: String,
    val terminal: Any
)
