// Stand-in for the Mapbox Maps SDK v11 (a renderer, not rebuilt): only the members this app calls.
package com.mapbox.maps.plugin.annotation.generated

import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.maps.plugin.annotation.Annotation

/** A line; change its fields and call PolylineAnnotationManager.update(it), as with the SDK. */
class PolylineAnnotation(points: List<Point>) : Annotation<LineString>(LineString.fromLngLats(points)) {
    var points: List<Point>
        get() = geometry.coordinates()
        set(value) {
            geometry = LineString.fromLngLats(value)
        }
    var lineColorString: String? = null
    var lineWidth: Double? = null
    var lineOpacity: Double? = null
}
