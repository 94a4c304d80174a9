/*
 * Address of a place: street parts, locality, region, postcode, country and a preformatted form.
 */
package com.caltarix.hotelbooking.weather.nearBy.models.nearbyplaces

data class Location(
    val address: String,
    val country: String,
    val cross_street: String,
    val formatted_address: String,
    val locality: String,
    val postcode: String,
    val region: String
)
