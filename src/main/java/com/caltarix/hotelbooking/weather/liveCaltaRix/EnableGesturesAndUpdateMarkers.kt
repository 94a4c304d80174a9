/*
 * Turns on map scroll and zoom gestures, logs an analytics event, then refreshes markers for the
 * given flights. If mapView is null, the gesture step is skipped but logging and the marker update
 * still run.
 */
package com.caltarix.hotelbooking.weather.liveCaltaRix

import com.caltarix.hotelbooking.weather.ads.ShowAds
import com.caltarix.hotelbooking.weather.aviationEdgeApi.apiModels.FlightResponseItem
import com.mapbox.maps.plugin.gestures.gestures

suspend fun LiveCaltaRixFragment.enableGesturesAndUpdateMarkers(visibleFlights: List<FlightResponseItem>) {

    mapView?.gestures?.apply {
        scrollEnabled = true
        quickZoomEnabled = true
        doubleTapToZoomInEnabled = true
        doubleTouchToZoomOutEnabled = true
        pinchToZoomEnabled = true
    }

    ShowAds.logAnalyticsForClicks("LiveFlightEnRouteHitSuccess", mContext)

    updateMarkersBasedOnVisibleBounds(visibleFlights)
}
