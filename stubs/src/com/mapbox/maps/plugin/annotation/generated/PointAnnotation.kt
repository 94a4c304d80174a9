// Stand-in for the Mapbox Maps SDK v11 (a renderer, not rebuilt): only the members this app calls.
package com.mapbox.maps.plugin.annotation.generated

import android.graphics.Bitmap
import com.mapbox.geojson.Point
import com.mapbox.maps.plugin.annotation.Annotation

/** A marker; change its fields and call PointAnnotationManager.update(it), as with the SDK. */
class PointAnnotation(point: Point) : Annotation<Point>(point) {
    var point: Point
        get() = geometry
        set(value) {
            geometry = value
        }
    var iconImageBitmap: Bitmap? = null
    var iconRotate: Double? = null
    var textField: String? = null
}
