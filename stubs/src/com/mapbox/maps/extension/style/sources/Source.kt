// Stand-in for the Mapbox Maps SDK v11 (a renderer, not rebuilt): only the members this app calls.
package com.mapbox.maps.extension.style.sources

import com.mapbox.maps.MapboxStyleManager
import com.mapbox.maps.extension.style.StyleContract

abstract class Source(val sourceId: String) : StyleContract.StyleSourceExtension {
    /** Throws IllegalStateException when the style already has a source with this id, as the SDK does. */
    override fun bindTo(delegate: MapboxStyleManager) {
        check(!delegate.sources.containsKey(sourceId)) { "Add source failed: Source $sourceId already exists" }
        delegate.sources[sourceId] = this
    }
}

fun MapboxStyleManager.addSource(source: StyleContract.StyleSourceExtension) = source.bindTo(this)

fun MapboxStyleManager.getSource(sourceId: String): Source? = sources[sourceId]
