/*
 * Three Double speed values nested in FlightResponseItem; isGround is stored as a Double, not a
 * Boolean.
 */
package com.caltarix.hotelbooking.weather.aviationEdgeApi.apiModels

data class Speed(
    val horizontal: Double,
    val isGround: Double,
    val vspeed: Double
)
