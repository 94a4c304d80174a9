// Stand-in for the Mapbox Maps SDK v11 (a renderer, not rebuilt): only the members this app calls.
package com.mapbox.maps.extension.style

import com.mapbox.maps.MapboxStyleManager

interface StyleContract {
    /** A style URI plus sources and layers to add once it is loaded (built by `style(uri) { }`). */
    interface StyleExtension {
        val style: String
        val sources: List<StyleSourceExtension>
        val layers: List<StyleLayerExtension>
    }

    interface StyleSourceExtension {
        fun bindTo(delegate: MapboxStyleManager)
    }

    interface StyleLayerExtension {
        fun bindTo(delegate: MapboxStyleManager)
    }
}
