/*
 * Geographic bounds, given here only as a circle.
 */
package com.caltarix.hotelbooking.weather.nearBy.models.nearbyplaces

data class GeoBounds(
    val circle: Circle
)
