/*
 * Fetches live flights through the injected InterfaceLiveFlight and exposes the result as
 * read-only LiveData. Calling getAllLiveFlights starts an asynchronous request, so the exposed
 * value stays unset until the first successful response arrives in the callback.
 */
package com.caltarix.hotelbooking.weather.liveCaltaRix.mvvm

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.caltarix.hotelbooking.weather.aviationEdgeApi.apiModels.FlightResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RepositoryLiveFlight(private val liveFlightInterface: InterfaceLiveFlight) {


    private val liveFlightLiveData = MutableLiveData<FlightResponse>()

    val liveFlightList: LiveData<FlightResponse>
        get() = liveFlightLiveData

    companion object {
        private const val apiKey = "YOUR_API_KEY"
    }

    fun getAllLiveFlights() {
        val result = liveFlightInterface.getLiveFlights(apiKey)

        result.enqueue(object : Callback<FlightResponse> {
            override fun onResponse(call: Call<FlightResponse>, response: Response<FlightResponse>) {
                // Non-2xx responses and network failures are only logged, so observers keep the
                // last posted value.
                if (response.isSuccessful) {
                    // postValue works from any thread; a successful response with no body posts
                    // null.
                    liveFlightLiveData.postValue(response.body())
                    Log.d("c", "isSuccessful " + response.message());
                } else {
                    Log.d("PLACE", "response.body()!!" + response.message())
                }
            }

            override fun onFailure(call: Call<FlightResponse>, t: Throwable) {
                Log.d("PLACE", "response.body()!!" + t.message)
            }
        })
    }

}
