/*
 * Supplies the Retrofit client for live-flight calls, using Gson conversion and an OkHttp client
 * with 30-second timeouts.
 */
package com.caltarix.hotelbooking.weather.liveCaltaRix.mvvm

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitInstanceLiveFlight {
    /** Setting flight.api.url points the client at another server; read each time one is built. */
    private val BASE_URL get() = System.getProperty("flight.api.url", "https://aviation-edge.com/v2/public/")

    /**
     * The getter builds a new OkHttpClient and Retrofit on every access instead of caching them,
     * so callers never share an instance.
     */
    val instance: Retrofit
        get() {

            val httpClient = OkHttpClient.Builder()
            httpClient.connectTimeout(30, TimeUnit.SECONDS)
            httpClient.readTimeout(30, TimeUnit.SECONDS)
            httpClient.readTimeout(30, TimeUnit.SECONDS)
            return Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient.build())
                .build()
        }
}
