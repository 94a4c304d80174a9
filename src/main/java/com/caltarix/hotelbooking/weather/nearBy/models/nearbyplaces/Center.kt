package com.caltarix.hotelbooking.weather.nearBy.models.nearbyplaces

/**
 * Centre of the searched circle, in degrees.
 */
data class Center(
    val latitude: Double,
    val longitude: Double
)
