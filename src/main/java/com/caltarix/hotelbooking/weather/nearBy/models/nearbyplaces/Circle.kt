/*
 * Circular search area: a center plus an Int radius.
 */
package com.caltarix.hotelbooking.weather.nearBy.models.nearbyplaces

data class Circle(
    val center: Center,
    val radius: Int
)
