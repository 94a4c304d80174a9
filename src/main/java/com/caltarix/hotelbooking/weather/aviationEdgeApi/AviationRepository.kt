/*
 * Wraps the Retrofit service with one key, read from ConstantTracker when the repository is built.
 * The first three methods pass the raw Response through unchanged. The timetable methods instead
 * turn every outcome into a TimetableResponse. A success body becomes Success. An empty body, an
 * error body or an Exception becomes Error with a message, so callers branch on a value rather
 * than catching.
 */
package com.caltarix.hotelbooking.weather.aviationEdgeApi

import android.util.Log
import com.caltarix.hotelbooking.weather.airports.airportFlightNorecordModel.ErrorResponse
import com.caltarix.hotelbooking.weather.airports.airportFlightNorecordModel.TimetableResponse
import com.caltarix.hotelbooking.weather.aviationEdgeApi.apiModels.FlightResponseItem
import com.caltarix.hotelbooking.weather.helperTracker.ConstantTracker
import com.caltarix.hotelbooking.weather.liveCaltaRix.detailModel.TimetableFlightModelItem
import com.google.gson.Gson
import retrofit2.Response

class AviationRepository {
    private val apiService = RetrofitInstance.apiService
    /**
     * The key is read once per repository instance and attached to every request.
     */
    private val apiKey = ConstantTracker.apiKeyFlight

    suspend fun getFlights(): Response<List<FlightResponseItem>> {
        // Relies on the service defaults, so this asks for en-route flights with a limit of 10000.
        return apiService.getLiveFlights(apiKey = apiKey)
    }

    suspend fun getAllTailFlights(): Response<List<FlightResponseItem>> {
        Log.d("TAG_VAL", "apiKey:<redacted> ")
        return apiService.getAllTailFlights(apiKey = apiKey)
    }

    suspend fun getFlightTimetable(flightIata: String): Response<List<TimetableFlightModelItem>> {
        return apiService.getFlightTimetable(apiKey = apiKey, flightIata = flightIata)
    }

    /**
     * Makes the same request as getFlightTimetable, with type defaulting to arrival, but converts
     * the outcome to TimetableResponse.
     */
    suspend fun getFlightTailTimetable(flightIata: String): TimetableResponse {
        return try {
            val response = apiService.getFlightTimetable(apiKey = apiKey, flightIata = flightIata)
            if (response.isSuccessful) {
                // A 2xx response with a null body is reported as Error("No flights found."). An
                // empty list still becomes Success.
                response.body()?.let { TimetableResponse.Success(it) }
                    ?: TimetableResponse.Error("No flights found.")
            } else {
                // A null error body yields a null string here.
                val errorBody = response.errorBody()?.string()
                // Gson returns null for null input, so errorResponse can be null and the message
                // falls back to the generic text. Malformed JSON throws instead and ends in the
                // catch below.
                val errorResponse = Gson().fromJson(errorBody, ErrorResponse::class.java)
                TimetableResponse.Error(errorResponse?.error ?: "Unknown error occurred.")
            }
        } catch (e: Exception) {
            // Any Exception, including a failed parse of the error body, is reported with a
            // Network Error prefix followed by the exception message, which may print as null.
            TimetableResponse.Error("Network Error: ${e.message}")
        }
    }

    /**
     * The airport code is sent as iataCode. Type selects the timetable
     * direction.
     */
    suspend fun getFlightAirportsTimetable(
        airportIata: String,
        type: String
    ): TimetableResponse {
        return try {
            val response = apiService.getFlightAirportsTimetable(
                apiKey = apiKey,
                iataCode = airportIata,
                type = type
            )
            if (response.isSuccessful) {
                response.body()?.let { TimetableResponse.Success(it) }
                    ?: TimetableResponse.Error("No flights found.")
            } else {
                val errorBody = response.errorBody()?.string()
                val errorResponse = Gson().fromJson(errorBody, ErrorResponse::class.java)
                TimetableResponse.Error(errorResponse?.error ?: "Unknown error occurred.")
            }
        } catch (e: Exception) {
            TimetableResponse.Error("Network Error: ${e.message}")
        }
    }


    /**
     * Sends airlineIata as airline_iata. Type is passed through unchanged and has no default here.
     */
    suspend fun getFlightAirlinesTimetable(
        airlineIata: String,
        type: String
    ): TimetableResponse {
        return try {
            val response = apiService.getFlightAirlinesTimetable(
                apiKey = apiKey,
                iataCode = airlineIata,
                type = type
            )
            if (response.isSuccessful) {
                response.body()?.let { TimetableResponse.Success(it) }
                    ?: TimetableResponse.Error("No flights found.")
            } else {
                val errorBody = response.errorBody()?.string()
                val errorResponse = Gson().fromJson(errorBody, ErrorResponse::class.java)
                TimetableResponse.Error(errorResponse?.error ?: "Unknown error occurred.")
            }
        } catch (e: Exception) {
            TimetableResponse.Error("Network Error: ${e.message}")
        }
    }

    /**
     * Sends exactly the same request as getFlightAirlinesTimetable and maps the result the same
     * way.
     */
    suspend fun getFlightTailNumber(
        airlineIata: String,
        type: String
    ): TimetableResponse {
        return try {
            val response = apiService.getFlightAirlinesTimetable(
                apiKey = apiKey,
                iataCode = airlineIata,
                type = type
            )
            if (response.isSuccessful) {
                response.body()?.let { TimetableResponse.Success(it) }
                    ?: TimetableResponse.Error("No flights found.")
            } else {
                val errorBody = response.errorBody()?.string()
                val errorResponse = Gson().fromJson(errorBody, ErrorResponse::class.java)
                TimetableResponse.Error(errorResponse?.error ?: "Unknown error occurred.")
            }
        } catch (e: Exception) {
            TimetableResponse.Error("Network Error: ${e.message}")
        }
    }

}
