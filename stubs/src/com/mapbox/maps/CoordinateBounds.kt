// Stand-in for the Mapbox Maps SDK v11 (a renderer, not rebuilt): only the members this app calls.
package com.mapbox.maps

import com.mapbox.geojson.Point

/**
 * A longitude/latitude box. West and east may lie beyond ±180 when the box crosses the
 * antimeridian; contains() also tries the point shifted by ±360.
 */
class CoordinateBounds(val southwest: Point, val northeast: Point) {
    fun south(): Double = southwest.latitude()
    fun west(): Double = southwest.longitude()
    fun north(): Double = northeast.latitude()
    fun east(): Double = northeast.longitude()

    fun contains(point: Point, wrappedCoordinates: Boolean): Boolean {
        val lat = point.latitude()
        if (lat < south() || lat > north()) return false
        val lng = point.longitude()
        return listOf(lng, lng - 360.0, lng + 360.0).any { it >= west() && it <= east() }
    }

    override fun toString(): String = "CoordinateBounds(southwest=$southwest, northeast=$northeast)"
}
