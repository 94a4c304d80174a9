/*
 * Refreshes markers from the fragment's own flightList property, not a passed-in list.
 */
package com.caltarix.hotelbooking.weather.liveCaltaRix

suspend fun LiveCaltaRixFragment.listenersFlightUpdate() {
    updateMarkersBasedOnVisibleBounds(flightList)
}
