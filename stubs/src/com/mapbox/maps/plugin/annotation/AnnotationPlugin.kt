// Stand-in for the Mapbox Maps SDK v11 (a renderer, not rebuilt): only the members this app calls.
package com.mapbox.maps.plugin.annotation

import com.mapbox.maps.MapView

/**
 * The annotation managers of one MapView. [annotationManagers] lists those created and not cleaned
 * up, in creation order, e.g.
 * `mapView.annotations.annotationManagers.filterIsInstance<PointAnnotationManager>()`.
 */
class AnnotationPlugin {
    private val managers: MutableList<AnnotationManager<*>> = ArrayList()

    val annotationManagers: List<AnnotationManager<*>> get() = managers.toList()

    /** Adds a new manager to this map (used by createPointAnnotationManager and the like). */
    fun <M : AnnotationManager<*>> register(manager: M): M {
        managers.add(manager)
        return manager
    }

    /** Removes every manager and its annotations from the map. */
    fun cleanup() {
        managers.forEach { it.deleteAll() }
        managers.clear()
    }
}

val MapView.annotations: AnnotationPlugin
    get() = getOrCreatePlugin("MAPBOX_ANNOTATION_PLUGIN_ID") { AnnotationPlugin() }
