/*
 * One parsed nearby place. The field names use the JSON's snake_case keys so Gson maps them
 * without annotations, and chains stays untyped as List<Any>.
 */
package com.caltarix.hotelbooking.weather.nearBy.models.nearbyplaces

data class Result(
    val categories: List<Category>,
    val chains: List<Any>,
    val closed_bucket: String,
    val distance: Int,
    val fsq_id: String,
    val geocodes: Geocodes,
    val link: String,
    val location: Location,
    val name: String,
    val related_places: RelatedPlaces,
    val timezone: String
)
