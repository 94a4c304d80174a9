/*
 * Pairs a title with an image resource id for one item.
 */
package com.caltarix.hotelbooking.weather.nearBy.models

data class ContentItem(
    val title: String,
    val imageResId: Int
)
