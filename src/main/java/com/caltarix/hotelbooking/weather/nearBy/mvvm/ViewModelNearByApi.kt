/*
 * Runs a nearby-places search through Retrofit and exposes the outcome as LiveData for the UI to
 * observe. A successful HTTP response goes to placesResponse and anything else goes to
 * errorMessage. Each call enqueues a new asynchronous request, and nothing cancels earlier ones,
 * so a response that arrives later overwrites the earlier value.
 */
package com.caltarix.hotelbooking.weather.nearBy.mvvm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.caltarix.hotelbooking.weather.nearBy.models.nearbyplaces.NearByResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ViewModelNearByApi : ViewModel() {
    /** The latest successful search response. */
    val placesResponse = MutableLiveData<NearByResponse>()
    /**
     * Gets the HTTP status message for a non-2xx reply and the exception message for a network or
     * parsing failure; either can be null or empty.
     */
    val errorMessage = MutableLiveData<String>()

    /**
     * Values are posted, so the Retrofit callback may run on any thread.
     */
    fun searchNearByPlaces(query: String, ll: String, openNow: Boolean, sort: String, apiKey: String) {
        RetrofitClient.getNearByClient().searchNearByPlaces(apiKey, query, ll, openNow, sort)
            .enqueue(object : Callback<NearByResponse> {
                override fun onResponse(call: Call<NearByResponse>, response: Response<NearByResponse>) {
                    if (response.isSuccessful) {
                        // body() can be null even on success, and a null body is posted as is.
                        placesResponse.postValue(response.body())
                    } else {
                        errorMessage.postValue(response.message())
                    }
                }

                override fun onFailure(call: Call<NearByResponse>, t: Throwable) {
                    errorMessage.postValue(t.message)
                }
            })
    }
}
