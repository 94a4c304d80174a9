package com.caltarix.hotelbooking.weather.helperTracker

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.os.Handler
import android.os.Looper

/**
 * Reports the network state on the main thread: once at [start], then on each change. A repeated
 * report of the same state is dropped, so a reconnect is reported once.
 */
class NetworkWatcher(
    private val context: Context,
    private val isActive: () -> Boolean,
    private val onAvailable: () -> Unit,
    private val onLost: () -> Unit
) {
    private val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private val handler = Handler(Looper.getMainLooper())
    private var connected: Boolean? = null

    private val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            handler.post { report(true) }
        }

        override fun onLost(network: Network) {
            handler.post { report(ConstantTracker.isConnectedToNetwork(context)) }
        }
    }

    fun start() {
        handler.post { report(ConstantTracker.isConnectedToNetwork(context)) }
        manager.registerDefaultNetworkCallback(callback)
    }

    fun stop() {
        handler.removeCallbacksAndMessages(null)
        manager.unregisterNetworkCallback(callback)
    }

    private fun report(isConnected: Boolean) {
        if (!isActive() || connected == isConnected) return
        connected = isConnected
        if (isConnected) onAvailable() else onLost()
    }
}
