// Stand-in for the Mapbox Maps SDK v11 (a renderer, not rebuilt): only the members this app calls.
package com.mapbox.maps.plugin.annotation.generated

import com.mapbox.geojson.Point

class PolylineAnnotationOptions {
    var points: List<Point>? = null
        private set
    var lineColor: String? = null
        private set
    var lineWidth: Double? = null
        private set
    var lineOpacity: Double? = null
        private set

    fun withPoints(points: List<Point>): PolylineAnnotationOptions = apply { this.points = points.toList() }
    fun withLineColor(lineColor: String): PolylineAnnotationOptions = apply { this.lineColor = lineColor }
    fun withLineWidth(lineWidth: Double): PolylineAnnotationOptions = apply { this.lineWidth = lineWidth }
    fun withLineOpacity(lineOpacity: Double): PolylineAnnotationOptions = apply { this.lineOpacity = lineOpacity }
}
