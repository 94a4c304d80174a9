package com.caltarix.hotelbooking.weather.helperTracker.location

import android.location.Location

/** Receives the fixes a [RepoLocation] gets. */
interface MyLocationListener {
    fun onLocationChange(location: Location?)
}
