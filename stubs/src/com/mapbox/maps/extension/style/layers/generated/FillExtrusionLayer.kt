// Stand-in for the Mapbox Maps SDK v11 (a renderer, not rebuilt): only the members this app calls.
package com.mapbox.maps.extension.style.layers.generated

import com.mapbox.maps.extension.style.layers.Layer

interface FillExtrusionLayerDsl {
    fun sourceLayer(sourceLayer: String): FillExtrusionLayer
    fun minZoom(minZoom: Double): FillExtrusionLayer
    fun fillExtrusionColor(fillExtrusionColor: String): FillExtrusionLayer
    fun fillExtrusionColor(fillExtrusionColor: Int): FillExtrusionLayer
    fun fillExtrusionHeight(fillExtrusionHeight: Double): FillExtrusionLayer
    fun fillExtrusionBase(fillExtrusionBase: Double): FillExtrusionLayer
    fun fillExtrusionOpacity(fillExtrusionOpacity: Double): FillExtrusionLayer
}

/**
 * A 3D-building layer (for the app's setupBuildings): literal values only, no expressions. The
 * fields read back what was set; a colour given as an Int is kept as "#AARRGGBB".
 */
class FillExtrusionLayer(override val layerId: String, val sourceId: String) : Layer(), FillExtrusionLayerDsl {
    var sourceLayer: String? = null
        private set
    var minZoom: Double? = null
        private set
    var fillExtrusionColor: String? = null
        private set
    var fillExtrusionHeight: Double? = null
        private set
    var fillExtrusionBase: Double? = null
        private set
    var fillExtrusionOpacity: Double? = null
        private set

    override fun sourceLayer(sourceLayer: String): FillExtrusionLayer = apply { this.sourceLayer = sourceLayer }
    override fun minZoom(minZoom: Double): FillExtrusionLayer = apply { this.minZoom = minZoom }
    override fun fillExtrusionColor(fillExtrusionColor: String): FillExtrusionLayer =
        apply { this.fillExtrusionColor = fillExtrusionColor }
    /**
     * The SDK's getter gives an Int colour back as an "rgba(r, g, b, a)" string, but this stub
     * gives its four bytes as hex, so opaque red, 0xFFFF0000, reads back as "#FFFF0000".
     */
    override fun fillExtrusionColor(fillExtrusionColor: Int): FillExtrusionLayer =
        apply { this.fillExtrusionColor = String.format("#%08X", fillExtrusionColor) }
    override fun fillExtrusionHeight(fillExtrusionHeight: Double): FillExtrusionLayer =
        apply { this.fillExtrusionHeight = fillExtrusionHeight }
    override fun fillExtrusionBase(fillExtrusionBase: Double): FillExtrusionLayer =
        apply { this.fillExtrusionBase = fillExtrusionBase }
    override fun fillExtrusionOpacity(fillExtrusionOpacity: Double): FillExtrusionLayer =
        apply { this.fillExtrusionOpacity = fillExtrusionOpacity }
}

fun fillExtrusionLayer(layerId: String, sourceId: String, block: FillExtrusionLayerDsl.() -> Unit): FillExtrusionLayer =
    FillExtrusionLayer(layerId, sourceId).apply(block)
