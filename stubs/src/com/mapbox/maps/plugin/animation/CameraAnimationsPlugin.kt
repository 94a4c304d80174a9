// Stand-in for the Mapbox Maps SDK v11 (a renderer, not rebuilt): only the members this app calls.
package com.mapbox.maps.plugin.animation

import com.mapbox.common.Cancelable
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap

/**
 * Camera animations of one MapView. There is no animation: the target camera is set at once
 * (MapboxMap.setCamera, whose camera-changed callbacks run on the main looper).
 */
class CameraAnimationsPlugin(private val mapboxMap: MapboxMap) {
    fun easeTo(cameraOptions: CameraOptions, animationOptions: MapAnimationOptions? = null): Cancelable =
        mapboxMap.flyTo(cameraOptions, animationOptions)

    fun flyTo(cameraOptions: CameraOptions, animationOptions: MapAnimationOptions? = null): Cancelable =
        mapboxMap.flyTo(cameraOptions, animationOptions)
}

val MapView.camera: CameraAnimationsPlugin
    get() = getOrCreatePlugin("MAPBOX_CAMERA_PLUGIN_ID") { CameraAnimationsPlugin(mapboxMap) }

/** The camera is set at once (no animation); see MapboxMap.setCamera. */
fun MapboxMap.flyTo(cameraOptions: CameraOptions, animationOptions: MapAnimationOptions? = null): Cancelable {
    setCamera(cameraOptions)
    return Cancelable { }
}
