/*
 * Declares a listener that takes a category key and its filtered videos.
 */
package com.caltarix.hotelbooking.weather.reels

import com.caltarix.hotelbooking.weather.reels.model.TrendingVideoModel

interface SeeAllCallback {
    fun onSeeAllClick(category: String, filteredList: List<TrendingVideoModel>)
}
