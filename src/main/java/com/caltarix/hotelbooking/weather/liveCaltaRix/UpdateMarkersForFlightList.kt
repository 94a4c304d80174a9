/*
 * Refreshes markers using the fragment's whole flightList as the input to the visible-bounds
 * update.
 */
package com.caltarix.hotelbooking.weather.liveCaltaRix

suspend fun LiveCaltaRixFragment.updateMarkersForFlightList() {
    updateMarkersBasedOnVisibleBounds(flightList)
}
