/*
 * Declares the Retrofit endpoints for live flight and timetable queries. Each call is a suspend
 * function that returns the raw Response, so callers must check the status and read the body or
 * error body themselves.
 */
package com.caltarix.hotelbooking.weather.aviationEdgeApi

import com.caltarix.hotelbooking.weather.aviationEdgeApi.apiModels.FlightResponseItem
import com.caltarix.hotelbooking.weather.liveCaltaRix.detailModel.TimetableFlightModelItem
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface AviationEdgeApiService {

    /**
     * Query parameters with defaults are sent even when the caller leaves them out, so a call with
     * only a key still filters by status and limit.
     */
    @GET("flights")
    suspend fun getLiveFlights(
        @Query("key") apiKey: String,
        @Query("status") status: String = "en-route", // Default value is "en-route"
        @Query("limit") limit: Int = 10000 // Default value is 10000
    ): Response<List<FlightResponseItem>>

    /**
     * Uses the same flights path as getLiveFlights but sends only the key, so no status or limit
     * filter is applied.
     */
    @GET("flights")
    suspend fun getAllTailFlights(
        @Query("key") apiKey: String,
    ): Response<List<FlightResponseItem>>

    /**
     * When type is left out, the timetable is requested for arrivals.
     */
    @GET("timetable")
    suspend fun getFlightTimetable(
        @Query("key") apiKey: String,
        @Query("flight_iata") flightIata: String,
        @Query("type") type: String = "arrival"
    ): Response<List<TimetableFlightModelItem>>

    @GET("timetable")
    suspend fun getFlightAirportsTimetable(
        @Query("key") apiKey: String,
        @Query("iataCode") iataCode: String,
        @Query("type") type: String
    ): Response<List<TimetableFlightModelItem>>

    /**
     * The Kotlin parameter is called iataCode but is sent as airline_iata, which keeps it apart
     * from the airport query above.
     */
    @GET("timetable")
    suspend fun getFlightAirlinesTimetable(
        @Query("key") apiKey: String,
        @Query("airline_iata") iataCode: String,
        @Query("type") type: String
    ): Response<List<TimetableFlightModelItem>>

}
