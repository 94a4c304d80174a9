// Stand-in for the Mapbox Maps SDK v11 (a renderer, not rebuilt): only the members this app calls.
package com.mapbox.maps

/** Delivered to camera-changed subscribers on the main looper after each camera change. */
class CameraChanged(val cameraState: CameraState)

fun interface CameraChangedCallback {
    fun run(cameraChanged: CameraChanged)
}
