/*
 * Builds Retrofit service interfaces for the nearby-places API and the GeoNames API on one shared
 * OkHttp client. Each base URL can be overridden through a JVM system property, and the built-in
 * constant is used when the property is absent.
 */
package com.caltarix.hotelbooking.weather.nearBy.mvvm

import com.caltarix.hotelbooking.weather.nearBy.geoName.GeoNamesInterface

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClient {

    // Base URLs for each API service
    private const val BASE_URL_NEAR_BY = "https://api.foursquare.com/v3/"
    /**
     * Both default base URLs end in a slash, which Retrofit requires when resolving relative
     * endpoint paths.
     */
    private const val BASE_URL_GEO_NAMES = "http://api.geonames.org/"

    // Shared OkHttpClient with timeouts
    private val httpClient: OkHttpClient = OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build()

    // Creates an instance of NearByApiInterface with configured Retrofit
    fun getNearByClient(): NearByApiInterface {
        // A new Retrofit instance is built on every call; only the OkHttp client is reused, along
        // with its timeouts and connection pool.
        return Retrofit.Builder()
            .baseUrl(System.getProperty("foursquare.url", BASE_URL_NEAR_BY))
            .client(httpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(NearByApiInterface::class.java)
    }

    // Creates an instance of GeoNamesInterface with configured Retrofit
    val geoNameClient: GeoNamesInterface get() {
        // The getter rebuilds Retrofit on each read, so every access returns a fresh service
        // proxy.
        return Retrofit.Builder()
            .baseUrl(System.getProperty("geonames.url", BASE_URL_GEO_NAMES))
            .client(httpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(GeoNamesInterface::class.java)
    }

}
