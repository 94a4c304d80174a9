// Stand-in for the Mapbox Maps SDK v11 (a renderer, not rebuilt): only the members this app calls.
package com.mapbox.maps

import com.mapbox.maps.extension.style.layers.Layer
import com.mapbox.maps.extension.style.sources.Source

/**
 * Holds the sources and layers added to a style at run time (the ones the style URI itself brings
 * are not modelled). Read back through [sources] and [layers] (by id, in the order added) or the
 * getSource/getLayer extensions. Adding an id that exists throws, as the SDK does.
 */
open class MapboxStyleManager {
    val sources: LinkedHashMap<String, Source> = LinkedHashMap()
    val layers: LinkedHashMap<String, Layer> = LinkedHashMap()

    fun styleSourceExists(sourceId: String): Boolean = sources.containsKey(sourceId)

    fun removeStyleSource(sourceId: String) {
        sources.remove(sourceId)
    }

    fun styleLayerExists(layerId: String): Boolean = layers.containsKey(layerId)

    fun removeStyleLayer(layerId: String) {
        layers.remove(layerId)
    }
}
