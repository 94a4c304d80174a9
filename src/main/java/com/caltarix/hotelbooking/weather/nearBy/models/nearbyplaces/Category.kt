/*
 * One place category: numeric id, three name forms and an icon.
 */
package com.caltarix.hotelbooking.weather.nearBy.models.nearbyplaces

data class Category(
    val icon: Icon,
    val id: Int,
    val name: String,
    val plural_name: String,
    val short_name: String
)
