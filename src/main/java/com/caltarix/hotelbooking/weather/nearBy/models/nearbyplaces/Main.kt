package com.caltarix.hotelbooking.weather.nearBy.models.nearbyplaces

/**
 * The place's main coordinate, in degrees.
 */
data class Main(
    val latitude: Double,
    val longitude: Double
)
