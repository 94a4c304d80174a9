package com.caltarix.hotelbooking.weather.helperTracker

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.caltarix.hotelbooking.weather.databinding.ActivityNetworkStateBinding

/**
 * An activity told of the network state on the main thread: [onInternetAvailable] after its
 * onCreate when online and on each reconnect, [onInternetLost] when the network goes.
 */
open class NetworkStateActivity : AppCompatActivity() {

    private lateinit var networkWatcher: NetworkWatcher

    open fun onInternetAvailable() {
    }

    open fun onInternetLost() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityNetworkStateBinding.inflate(layoutInflater).root)
        networkWatcher = NetworkWatcher(this, { !isDestroyed }, ::onInternetAvailable, ::onInternetLost)
        networkWatcher.start()
    }

    override fun onDestroy() {
        networkWatcher.stop()
        super.onDestroy()
    }
}
