/*
 * Declares a Retrofit GET on the relative path flights, sending the API key as the key query
 * parameter.
 */
package com.caltarix.hotelbooking.weather.liveCaltaRix.mvvm

import com.caltarix.hotelbooking.weather.aviationEdgeApi.apiModels.FlightResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface InterfaceLiveFlight {
    @GET("flights")
    fun getLiveFlights(
        @Query("key") apiKey: String
    ): Call<FlightResponse>
}
