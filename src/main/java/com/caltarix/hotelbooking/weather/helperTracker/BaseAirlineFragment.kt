package com.caltarix.hotelbooking.weather.helperTracker

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.caltarix.hotelbooking.weather.R

/**
 * A screen that loads from the network: once its view exists, [onInternetAvailable] runs on the
 * main thread when online and on each reconnect, [onInternetLost] when the network goes.
 */
abstract class BaseAirlineFragment : Fragment(R.layout.fragment_base_airline) {

    private var networkWatcher: NetworkWatcher? = null

    abstract fun onInternetAvailable()

    abstract fun onInternetLost()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        networkWatcher = NetworkWatcher(requireContext(), { this.view != null && isAdded },
            ::onInternetAvailable, ::onInternetLost).also { it.start() }
    }

    override fun onDestroyView() {
        networkWatcher?.stop()
        networkWatcher = null
        super.onDestroyView()
    }
}
