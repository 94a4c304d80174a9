// Stand-in for the Mapbox Maps SDK v11 (a renderer, not rebuilt): only the members this app calls.
package com.mapbox.maps.plugin.annotation.generated

import com.mapbox.maps.plugin.annotation.AnnotationManager
import com.mapbox.maps.plugin.annotation.AnnotationPlugin

fun interface OnPointAnnotationClickListener {
    fun onAnnotationClick(annotation: PointAnnotation): Boolean
}

/**
 * Point annotations of one map. A test taps a marker with [performClick] (the map draws nothing,
 * so there is nothing to touch).
 */
class PointAnnotationManager : AnnotationManager<PointAnnotation>() {
    private val clickListeners: MutableList<OnPointAnnotationClickListener> = ArrayList()

    /** Throws IllegalArgumentException when the options lack a point, as the SDK does. */
    fun create(option: PointAnnotationOptions): PointAnnotation {
        val point = option.point ?: throw IllegalArgumentException("point is required to create a PointAnnotation")
        val annotation = PointAnnotation(point)
        annotation.iconImageBitmap = option.iconImageBitmap
        annotation.iconRotate = option.iconRotate
        annotation.textField = option.textField
        annotation.data = option.data
        created.add(annotation)
        return annotation
    }

    fun addClickListener(listener: OnPointAnnotationClickListener): Boolean = clickListeners.add(listener)

    fun removeClickListener(listener: OnPointAnnotationClickListener): Boolean = clickListeners.remove(listener)

    /**
     * Stand-in only: a tap on [annotation]. Calls the click listeners in the order added until one
     * returns true; returns whether one did. A marker not on the map (deleted, or never made here)
     * gets no call and returns false.
     */
    fun performClick(annotation: PointAnnotation): Boolean {
        if (created.none { it === annotation }) return false
        return clickListeners.toList().any { it.onAnnotationClick(annotation) }
    }
}

fun AnnotationPlugin.createPointAnnotationManager(): PointAnnotationManager = register(PointAnnotationManager())
