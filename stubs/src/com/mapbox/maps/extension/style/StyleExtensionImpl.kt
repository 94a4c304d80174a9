// Stand-in for the Mapbox Maps SDK v11 (a renderer, not rebuilt): only the members this app calls.
package com.mapbox.maps.extension.style

class StyleExtensionImpl private constructor(
    override val style: String,
    override val sources: List<StyleContract.StyleSourceExtension>,
    override val layers: List<StyleContract.StyleLayerExtension>,
) : StyleContract.StyleExtension {

    class Builder(val style: String) {
        private val sources = ArrayList<StyleContract.StyleSourceExtension>()
        private val layers = ArrayList<StyleContract.StyleLayerExtension>()

        operator fun StyleContract.StyleSourceExtension.unaryPlus() {
            sources.add(this)
        }

        operator fun StyleContract.StyleLayerExtension.unaryPlus() {
            layers.add(this)
        }

        fun build(): StyleExtensionImpl = StyleExtensionImpl(style, sources.toList(), layers.toList())
    }
}

/** `style(uri) { +geoJsonSource(..) { }; +lineLayer(..) { } }`, for MapboxMap.loadStyle. */
fun style(style: String, block: StyleExtensionImpl.Builder.() -> Unit): StyleContract.StyleExtension =
    StyleExtensionImpl.Builder(style).apply(block).build()
