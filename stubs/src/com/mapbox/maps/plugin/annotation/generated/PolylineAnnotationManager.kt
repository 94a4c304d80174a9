// Stand-in for the Mapbox Maps SDK v11 (a renderer, not rebuilt): only the members this app calls.
package com.mapbox.maps.plugin.annotation.generated

import com.mapbox.maps.plugin.annotation.AnnotationManager
import com.mapbox.maps.plugin.annotation.AnnotationPlugin

/** Line annotations of one map. */
class PolylineAnnotationManager : AnnotationManager<PolylineAnnotation>() {
    /** Throws IllegalArgumentException when the options lack points, as the SDK does. */
    fun create(option: PolylineAnnotationOptions): PolylineAnnotation {
        val points = option.points ?: throw IllegalArgumentException("points is required to create a PolylineAnnotation")
        val annotation = PolylineAnnotation(points)
        annotation.lineColorString = option.lineColor
        annotation.lineWidth = option.lineWidth
        annotation.lineOpacity = option.lineOpacity
        created.add(annotation)
        return annotation
    }
}

fun AnnotationPlugin.createPolylineAnnotationManager(): PolylineAnnotationManager = register(PolylineAnnotationManager())
