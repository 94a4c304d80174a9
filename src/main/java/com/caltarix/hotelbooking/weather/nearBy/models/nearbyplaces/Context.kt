/*
 * Wraps only the geo_bounds part of a response's context.
 */
package com.caltarix.hotelbooking.weather.nearBy.models.nearbyplaces

data class Context(
    val geo_bounds: GeoBounds
)
