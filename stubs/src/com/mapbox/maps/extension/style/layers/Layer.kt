// Stand-in for the Mapbox Maps SDK v11 (a renderer, not rebuilt): only the members this app calls.
package com.mapbox.maps.extension.style.layers

import com.mapbox.maps.MapboxStyleManager
import com.mapbox.maps.extension.style.StyleContract

abstract class Layer : StyleContract.StyleLayerExtension {
    abstract val layerId: String

    /** Adds on top. Throws IllegalStateException when the style already has this layer id, as the SDK does. */
    override fun bindTo(delegate: MapboxStyleManager) {
        check(!delegate.layers.containsKey(layerId)) { "Add layer failed: Layer $layerId already exists" }
        delegate.layers[layerId] = this
    }
}

fun MapboxStyleManager.addLayer(layer: StyleContract.StyleLayerExtension) = layer.bindTo(this)

fun MapboxStyleManager.getLayer(layerId: String): Layer? = layers[layerId]
