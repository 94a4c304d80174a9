package com.caltarix.hotelbooking.weather.airports.jsonRead

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.caltarix.hotelbooking.weather.liveCaltaRix.AirporModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class AirportJsonViewModel @Inject constructor(
    private val repository: AirportJsonRepository,
) : ViewModel() {

    private val _airportData = MutableLiveData<List<AirporModel>>()
    val airportData: MutableLiveData<List<AirporModel>> get() = _airportData

    fun loadAirports() {
        viewModelScope.launch {
            repository.loadAirportsData()
            // Posted even when loading failed, so observers may receive an empty or partial list.
            _airportData.postValue(repository.getAllAirports())
        }
    }

    /**
     * Synchronous lookup; returns null until loadAirports has filled the repository.
     */
    fun getAirportByIataCode(iataCode: String): AirporModel? {
        return repository.getAirportByIataCode(iataCode)
    }
}
