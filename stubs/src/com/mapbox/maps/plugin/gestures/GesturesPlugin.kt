// Stand-in for the Mapbox Maps SDK v11 (a renderer, not rebuilt): only the members this app calls.
package com.mapbox.maps.plugin.gestures

import com.mapbox.maps.MapView

/** Gesture settings of one MapView (all enabled at first); kept for read-back, no gestures run. */
class GesturesPlugin {
    var scrollEnabled: Boolean = true
    var rotateEnabled: Boolean = true
    var pitchEnabled: Boolean = true
    var pinchToZoomEnabled: Boolean = true
    var quickZoomEnabled: Boolean = true
    var doubleTapToZoomInEnabled: Boolean = true
    var doubleTouchToZoomOutEnabled: Boolean = true
}

val MapView.gestures: GesturesPlugin
    get() = getOrCreatePlugin("MAPBOX_GESTURES_PLUGIN_ID") { GesturesPlugin() }
