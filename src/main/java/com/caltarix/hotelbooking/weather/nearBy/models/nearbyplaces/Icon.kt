/*
 * Icon reference split into prefix and suffix strings.
 */
package com.caltarix.hotelbooking.weather.nearBy.models.nearbyplaces

data class Icon(
    val prefix: String,
    val suffix: String
)
