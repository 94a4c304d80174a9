/*
 * Hands the stored AviationRepository to a new AviationViewModel on every create call, ignoring
 * modelClass and casting the result to T.
 */
package com.caltarix.hotelbooking.weather.aviationEdgeApi

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class AviationViewModelFactory(private val repository: AviationRepository) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = AviationViewModel(repository) as T
}
