package com.caltarix.hotelbooking.weather.reels

import com.caltarix.hotelbooking.weather.reels.model.TrendingVideoModel

/**
 * Implemented by ReelsFragment. countryName carries a category key such as "flight_landing".
 */
interface ItemCallback {
    fun onItemClick(countryName: String, videoList: List<TrendingVideoModel>)
}
