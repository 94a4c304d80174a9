// Stand-in for the Mapbox Maps SDK v11 (a renderer, not rebuilt): only the members this app calls.
package com.mapbox.maps

import com.mapbox.geojson.Point

/** A camera change: each null field leaves that part of the camera as it is. */
class CameraOptions private constructor(
    val center: Point?,
    val zoom: Double?,
    val bearing: Double?,
    val pitch: Double?,
) {
    class Builder {
        private var center: Point? = null
        private var zoom: Double? = null
        private var bearing: Double? = null
        private var pitch: Double? = null

        fun center(center: Point?): Builder = apply { this.center = center }
        fun zoom(zoom: Double?): Builder = apply { this.zoom = zoom }
        fun bearing(bearing: Double?): Builder = apply { this.bearing = bearing }
        fun pitch(pitch: Double?): Builder = apply { this.pitch = pitch }
        fun build(): CameraOptions = CameraOptions(center, zoom, bearing, pitch)
    }

    override fun toString(): String = "CameraOptions(center=$center, zoom=$zoom, bearing=$bearing, pitch=$pitch)"
}
