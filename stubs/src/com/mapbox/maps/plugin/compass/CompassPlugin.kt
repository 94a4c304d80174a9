// Stand-in for the Mapbox Maps SDK v11 (a renderer, not rebuilt): only the members this app calls.
package com.mapbox.maps.plugin.compass

import com.mapbox.maps.MapView

/** The compass setting of one MapView (enabled at first); kept for read-back, nothing is drawn. */
class CompassPlugin {
    var enabled: Boolean = true
}

val MapView.compass: CompassPlugin
    get() = getOrCreatePlugin("MAPBOX_COMPASS_PLUGIN_ID") { CompassPlugin() }
