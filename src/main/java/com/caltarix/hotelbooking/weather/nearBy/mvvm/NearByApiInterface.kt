package com.caltarix.hotelbooking.weather.nearBy.mvvm

import com.caltarix.hotelbooking.weather.nearBy.models.nearbyplaces.NearByResponse

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface NearByApiInterface {
    /**
     * Foursquare Places v3 search; the API key goes in the Authorization header and ll is "lat,lng".
     */
    @GET("places/search")
    fun searchNearByPlaces(
        @Header("Authorization") apiKey: String,
        @Query("query") query: String,
        @Query("ll") ll: String,
        @Query("open_now") openNow: Boolean,
        @Query("sort") sort: String
    ): Call<NearByResponse>
}
