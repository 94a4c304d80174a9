// Stand-in for the Mapbox Maps SDK v11 (a renderer, not rebuilt): only the members this app calls.
package com.mapbox.maps

/** A loaded style: its URI plus the sources and layers added to it (see [MapboxStyleManager]). */
class Style(val styleURI: String) : MapboxStyleManager() {
    fun interface OnStyleLoaded {
        fun onStyleLoaded(style: Style)
    }
}
