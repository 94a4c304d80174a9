// Stand-in for the Mapbox Maps SDK v11 (a renderer, not rebuilt): only the members this app calls.
package com.mapbox.maps.extension.style.layers.generated

import com.mapbox.maps.extension.style.layers.Layer

interface LineLayerDsl {
    fun lineColor(lineColor: String): LineLayer
    fun lineWidth(lineWidth: Double): LineLayer
}

/** A line layer drawing [sourceId]; [lineColor] and [lineWidth] read back what was set. */
class LineLayer(override val layerId: String, val sourceId: String) : Layer(), LineLayerDsl {
    var lineColor: String? = null
        private set
    var lineWidth: Double? = null
        private set

    override fun lineColor(lineColor: String): LineLayer = apply { this.lineColor = lineColor }
    override fun lineWidth(lineWidth: Double): LineLayer = apply { this.lineWidth = lineWidth }
}

fun lineLayer(layerId: String, sourceId: String, block: LineLayerDsl.() -> Unit): LineLayer =
    LineLayer(layerId, sourceId).apply(block)
