package com.caltarix.hotelbooking.weather.helperTracker

import org.osmdroid.util.GeoPoint

object OsmHelper {

    /** Great-circle distance between the two points, in metres. */
    fun computeDistanceBetween(from: GeoPoint, to: GeoPoint): Double = from.distanceToAsDouble(to)
}
