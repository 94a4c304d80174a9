/*
 * Identifies a flight by number in three forms; equality compares all three.
 */
package com.caltarix.hotelbooking.weather.liveCaltaRix.detailModel

data class Flight(
    val iataNumber: String,
    val icaoNumber: String,
    val number: String
)
