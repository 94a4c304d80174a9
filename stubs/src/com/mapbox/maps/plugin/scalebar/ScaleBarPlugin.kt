// Stand-in for the Mapbox Maps SDK v11 (a renderer, not rebuilt): only the members this app calls.
package com.mapbox.maps.plugin.scalebar

import com.mapbox.maps.MapView

/** The scale bar setting of one MapView (enabled at first); kept for read-back, nothing is drawn. */
class ScaleBarPlugin {
    var enabled: Boolean = true
}

val MapView.scalebar: ScaleBarPlugin
    get() = getOrCreatePlugin("MAPBOX_SCALEBAR_PLUGIN_ID") { ScaleBarPlugin() }
