package com.caltarix.hotelbooking.weather.reels

import com.caltarix.hotelbooking.weather.reels.model.TrendingVideoModel

/**
 * Implemented by ReelsFragment. category is a key such as "flight_landing".
 */
interface ItemCallback {
    fun onItemClick(category: String, videoList: List<TrendingVideoModel>)
}
