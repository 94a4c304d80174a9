// Stand-in for the Mapbox Maps SDK v11 (a renderer, not rebuilt): only the members this app calls.
package com.mapbox.maps

import com.mapbox.geojson.Point

/** The camera the map currently shows. */
class CameraState(
    val center: Point,
    val zoom: Double,
    val bearing: Double,
    val pitch: Double,
) {
    override fun toString(): String = "CameraState(center=$center, zoom=$zoom, bearing=$bearing, pitch=$pitch)"
}

/** The same camera as options, e.g. for `coordinateBoundsForCamera(cameraState.toCameraOptions())`. */
fun CameraState.toCameraOptions(): CameraOptions =
    CameraOptions.Builder().center(center).zoom(zoom).bearing(bearing).pitch(pitch).build()
