/*
 * Parsed nearby-places response: a context object and its list of place results.
 */
package com.caltarix.hotelbooking.weather.nearBy.models.nearbyplaces

data class NearByResponse(
    val context: Context,
    val results: List<Result>
)
