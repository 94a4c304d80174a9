package com.caltarix.hotelbooking.weather.helperTracker.location

import android.location.Location
import android.location.LocationListener

/** A location manager listener that ignores fixes until a subclass overrides onLocationChanged. */
open class MyLocationListenerNew : LocationListener {
    override fun onLocationChanged(location: Location) {
    }
}
