/*
 * Runs repository calls for live flights and timetables on the IO dispatcher and hands the results
 * to LiveData observers. Live and tail flight lists both go to flightsData, and single-flight
 * timetables go to timetableData. Airport, tail and airline timetables all share
 * timetableAirportFlightData, so whichever call posts last sets the value observers see. The first
 * three fetches check an HTTP-style response and catch exceptions themselves, while the last three
 * switch on a TimetableResponse result from the repository.
 */
package com.caltarix.hotelbooking.weather.aviationEdgeApi

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caltarix.hotelbooking.weather.airports.airportFlightNorecordModel.TimetableResponse
import com.caltarix.hotelbooking.weather.aviationEdgeApi.apiModels.FlightResponseItem
import com.caltarix.hotelbooking.weather.liveCaltaRix.detailModel.TimetableFlightModelItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Every fetch sends a fresh repository call, and no results are cached here.
 */
class AviationViewModel(private val repository: AviationRepository) : ViewModel() {

    /**
     * Both fetchLiveFlights and fetchTailFlights post to this field, so the later post replaces
     * the earlier list.
     */
    val flightsData = MutableLiveData<List<FlightResponseItem>>()
    val timetableData = MutableLiveData<List<TimetableFlightModelItem>>()
    val timetableAirportFlightData = MutableLiveData<List<TimetableFlightModelItem>>()

    /**
     * The first three fetches prefix "API Error:" for unsuccessful responses and "Network Error:"
     * for thrown exceptions, while the timetable-result fetches post the repository's message
     * unchanged.
     */
    val errorMessage = MutableLiveData<String>()

    fun fetchLiveFlights() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = repository.getFlights()

                Log.d("CaltaRixApi", "fetchLiveFlights: response"+response+" ")
                Log.d("CaltaRixApi", "fetchLiveFlights: body"+response.body()+" ")
                Log.d("CaltaRixApi", "fetchLiveFlights: code"+response.code()+" ")
                Log.d("CaltaRixApi", "fetchLiveFlights: message"+response.message()+" ")
                Log.d("CaltaRixApi", "fetchLiveFlights: errorBody"+response.errorBody()+" ")

                // This needs both a success code and a non-null body, so a successful response
                // with a null body goes to the else branch and posts an "API Error" message.
                if (response.isSuccessful && response.body() != null) {
                    // Keep en-route flights that have both departure and arrival codes
                    val filteredFlights = response.body().orEmpty()
                        .filter { it.status == "en-route" }
                        .filter {
                            // Because of the safe calls, a flight whose departure or arrival
                            // object is null counts as having no code and is dropped. For example,
                            // take three flights with statuses en-route, landed and en-route,
                            // where the third has a null arrival: only the first flight is kept.
                            !it.departure?.iataCode.isNullOrEmpty() &&
                                    !it.arrival?.iataCode.isNullOrEmpty()
                        }

                    // postValue queues the value for the main thread, and if several posts land
                    // before it is dispatched, observers only receive the last one.
                    withContext(Dispatchers.Main) {
                        flightsData.postValue(filteredFlights)
                    }

                } else {
                    withContext(Dispatchers.Main) {
                        errorMessage.postValue("API Error: ${response.message()}")
                        Log.d(
                            "CaltaRixApi",
                            "fetchLiveFlights: API Error" + response.message() + " "
                        )
                    }
                }
            } catch (e: Exception) {
                // Any exception from the request or the filtering ends up here, and a null
                // exception message produces "Network Error: null".
                withContext(Dispatchers.Main) {
                    errorMessage.postValue("Network Error: ${e.message}")
                    Log.d(
                        "CaltaRixApi",
                        "fetchLiveFlights Network Error:" + e.message + " "
                    )
                }
            }
        }
    }

    fun fetchTailFlights() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = repository.getAllTailFlights()

                // Unlike live flights, tail flights are posted exactly as returned, without any
                // status or code filter.
                if (response.isSuccessful && response.body() != null) {
                    val flights = response.body().orEmpty()

                    withContext(Dispatchers.Main) {
                        flightsData.postValue(flights)
                    }

                } else {
                    withContext(Dispatchers.Main) {
                        errorMessage.postValue("API Error: ${response.message()}")
                    }
                }

            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    errorMessage.postValue("Network Error: ${e.message}")
                }
            }
        }
    }

    /**
     * The flightIata value goes to the repository unchecked, so an empty string is sent as is.
     */
    fun fetchFlightTimetable(flightIata: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = repository.getFlightTimetable(flightIata)

                if (response.isSuccessful && response.body() != null) {
                    withContext(Dispatchers.Main) {
                        timetableData.postValue(response.body().orEmpty())
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        errorMessage.postValue("API Error: ${response.message()}")
                    }
                }

            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    errorMessage.postValue("Network Error: ${e.message}")
                    Log.d("ViwModelTimeTabl", "fetchFlightTimetable: " + e.message)
                }
            }
        }
    }



    /**
     * The type value is passed through untouched, and its meaning is decided by the repository.
     */
    fun fetchFlightsAirportTimetable(airportIata: String,type:String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Success carries the flights list and Error carries a message, and each is posted to
            // its own LiveData.
            val response = repository.getFlightAirportsTimetable(airportIata,type)
            withContext(Dispatchers.Main) {
                when (response) {
                    is TimetableResponse.Success -> {
                        timetableAirportFlightData.postValue(response.flights)
                    }
                    is TimetableResponse.Error -> {
                        errorMessage.postValue(response.message)
                    }
                }
            }
        }
    }



    /**
     * This writes to the same field as the airport and airline timetables, so observers cannot
     * tell which query produced the list.
     */
    fun fetchFlightsTailTimetable(flightIata: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val response = repository.getFlightTailTimetable(flightIata)
            withContext(Dispatchers.Main) {
                when (response) {
                    is TimetableResponse.Success -> {
                        timetableAirportFlightData.postValue(response.flights)
                    }
                    is TimetableResponse.Error -> {
                        errorMessage.postValue(response.message)
                    }
                }
            }
        }
    }

    /**
     * This works like the airport variant but is keyed by airline code and type.
     */
    fun fetchFlightsAirlinesTimetable(airlineIata: String,type:String) {
        viewModelScope.launch(Dispatchers.IO) {
            val response = repository.getFlightAirlinesTimetable(airlineIata,type)
            withContext(Dispatchers.Main) {
                when (response) {
                    is TimetableResponse.Success -> {
                        timetableAirportFlightData.postValue(response.flights)
                    }
                    is TimetableResponse.Error -> {
                        errorMessage.postValue(response.message)
                    }
                }
            }
        }
    }



}
