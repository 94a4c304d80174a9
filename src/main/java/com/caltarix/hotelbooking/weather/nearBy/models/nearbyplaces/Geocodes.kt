/*
 * Holds a place's main geocode, wrapped in a Main value.
 */
package com.caltarix.hotelbooking.weather.nearBy.models.nearbyplaces

data class Geocodes(
    val main: Main
)
