/*
 * Exposes the repository's airports to the UI: loadAirports loads the JSON asset in
 * viewModelScope, then publishes the full list through airportData.
 */
package com.caltarix.hotelbooking.weather.airports.jsonRead

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.caltarix.hotelbooking.weather.liveCaltaRix.AirportModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class AirportJsonViewModel @Inject constructor(
    private val repository: AirportJsonRepository,
) : ViewModel() {

    private val _airportData = MutableLiveData<List<AirportModel>>()
    val airportData: MutableLiveData<List<AirportModel>> get() = _airportData

    fun loadAirports() {
        viewModelScope.launch {
            repository.loadAirportsData()
            // This runs only after loading returns, so observers get the complete list, or an
            // empty one if nothing was parsed.
            _airportData.postValue(repository.getAllAirports())
        }
    }

    fun getAirportByIataCode(iataCode: String): AirportModel? {
        return repository.getAirportByIataCode(iataCode)
    }
}
