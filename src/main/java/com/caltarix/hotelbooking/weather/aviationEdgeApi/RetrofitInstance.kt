package com.caltarix.hotelbooking.weather.aviationEdgeApi

import com.caltarix.hotelbooking.weather.liveCaltaRix.mvvm.RetrofitInstanceLiveFlight

/** The flight API on the same base URL as the live-flight client. */
object RetrofitInstance {
    val apiService: AviationEdgeApiService
        get() = RetrofitInstanceLiveFlight.instance.create(AviationEdgeApiService::class.java)
}
