/*
 * Exposes airline records to the UI. loadAirlines fills the shared repository in a coroutine and
 * then posts its full list to airlineData; lookups by IATA code read the repository directly.
 */
package com.caltarix.hotelbooking.weather.airlines.jsonRead

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class AirlineJsonViewModel @Inject constructor(
    private val repository: AirlinesJsonRepository
) : ViewModel() {

    val airlineData = MutableLiveData<List<AirlinesModel>>()

    fun loadAirlines() {
        viewModelScope.launch {
            repository.loadAirlinesData()
            airlineData.postValue(repository.getAllAirline())
        }
    }

    /**
     * Returns null until loading has finished, or when no airline has that code.
     */
    fun getAirlineByIataCode(iataCode: String): AirlinesModel? {
        return repository.getAirlineByIataCode(iataCode)
    }
}
