/*
 * Category entry whose image and title are both Int ids.
 */
package com.caltarix.hotelbooking.weather.nearBy.models

class NearCategoryModel(
    val img: Int,
    val title: Int
)
