/*
 * Connects the live-flight repository to the UI lifecycle: getLiveFlights starts a request and
 * liveFlightList forwards the repository's LiveData for observers.
 */
package com.caltarix.hotelbooking.weather.liveCaltaRix.mvvm

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.caltarix.hotelbooking.weather.aviationEdgeApi.apiModels.FlightResponse

class ViewModelLiveFlight : ViewModel() {

    /**
     * This is built once per ViewModel, so the repository and its LiveData survive configuration
     * changes.
     */
    private val liveFlightInterface = RetrofitInstanceLiveFlight.instance.create(
        InterfaceLiveFlight::class.java
    )
    private val repositoryLiveFlight: RepositoryLiveFlight =
        RepositoryLiveFlight(liveFlightInterface)

    fun getLiveFlights() {
        repositoryLiveFlight.getAllLiveFlights()
    }

    val liveFlightList: LiveData<FlightResponse> get() = repositoryLiveFlight.liveFlightList
}
