/*
 * Carries a squawk string and an integer updated value as a plain data holder.
 */
package com.caltarix.hotelbooking.weather.aviationEdgeApi.apiModels

data class System(
    val squawk: String,
    val updated: Int
)
