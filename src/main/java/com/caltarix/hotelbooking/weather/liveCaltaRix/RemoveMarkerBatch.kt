package com.caltarix.hotelbooking.weather.liveCaltaRix

internal fun LiveCaltaRixFragment.removeMarkerBatch(batch: List<String>) {
    batch.forEach { flight ->
        val annotation = visibleMarkers[flight]
        if (annotation != null) {
            pointAnnotationManager.delete(annotation)
            markerFlightMap.remove(annotation.id)
        }
        // The key is dropped even when no annotation was found, so stale entries never linger.
        visibleMarkers.remove(flight)
    }
}
