// Stand-in for the Mapbox Maps SDK v11 (a renderer, not rebuilt): only the members this app calls.
package com.mapbox.maps

import android.os.Handler
import android.os.Looper
import android.view.View
import com.mapbox.common.Cancelable
import com.mapbox.geojson.Point
import com.mapbox.maps.extension.style.StyleContract
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.pow
import kotlin.math.tan

/**
 * The map of one [MapView]. Nothing is drawn: the map keeps its camera and style.
 * - Styles "load" at once: the load callback is posted to the main looper; a later load before
 *   that runs supersedes the earlier one (its callback is not called), as in the SDK.
 * - Camera changes (setCamera, flyTo, easeTo) apply at once, without animation; camera-changed
 *   subscribers are then called on the main looper.
 */
class MapboxMap(private val view: View) {
    private val mainHandler = Handler(Looper.getMainLooper())
    private val cameraChangedCallbacks = CopyOnWriteArrayList<CameraChangedCallback>()
    private val styleWaiters = ArrayList<Style.OnStyleLoaded>()
    private var styleLoadGeneration = 0

    /** The current camera; starts at (0, 0), zoom 0, bearing 0, pitch 0. */
    var cameraState: CameraState = CameraState(Point.fromLngLat(0.0, 0.0), 0.0, 0.0, 0.0)
        private set

    /** The loaded style, or null before the first load callback has run. */
    var style: Style? = null
        private set

    fun loadStyle(style: String, onStyleLoaded: Style.OnStyleLoaded? = null) =
        load(style, null, onStyleLoaded)

    fun loadStyle(styleExtension: StyleContract.StyleExtension, onStyleLoaded: Style.OnStyleLoaded? = null) =
        load(styleExtension.style, styleExtension, onStyleLoaded)

    fun loadStyleUri(styleUri: String, onStyleLoaded: Style.OnStyleLoaded? = null) =
        load(styleUri, null, onStyleLoaded)

    /** Calls back at once when a style is loaded, otherwise after the next load. */
    fun getStyle(onStyleLoaded: Style.OnStyleLoaded) {
        val loaded = style
        if (loaded != null) onStyleLoaded.onStyleLoaded(loaded) else styleWaiters.add(onStyleLoaded)
    }

    private fun load(uri: String, extension: StyleContract.StyleExtension?, onStyleLoaded: Style.OnStyleLoaded?) {
        val generation = ++styleLoadGeneration
        mainHandler.post {
            if (generation != styleLoadGeneration) return@post
            val loaded = Style(uri)
            extension?.sources?.forEach { it.bindTo(loaded) }
            extension?.layers?.forEach { it.bindTo(loaded) }
            style = loaded
            onStyleLoaded?.onStyleLoaded(loaded)
            val waiters = styleWaiters.toList()
            styleWaiters.clear()
            waiters.forEach { it.onStyleLoaded(loaded) }
        }
    }

    /** Applies the non-null parts of [cameraOptions] at once (zoom kept in 0..22). */
    fun setCamera(cameraOptions: CameraOptions) {
        val current = cameraState
        val next = CameraState(
            cameraOptions.center ?: current.center,
            (cameraOptions.zoom ?: current.zoom).coerceIn(0.0, 22.0),
            cameraOptions.bearing ?: current.bearing,
            cameraOptions.pitch ?: current.pitch,
        )
        cameraState = next
        mainHandler.post {
            val event = CameraChanged(next)
            cameraChangedCallbacks.forEach { it.run(event) }
        }
    }

    fun subscribeCameraChanged(cameraChangedCallback: CameraChangedCallback): Cancelable {
        cameraChangedCallbacks.add(cameraChangedCallback)
        return Cancelable { cameraChangedCallbacks.remove(cameraChangedCallback) }
    }

    /**
     * The area the camera would show: the view's size in dp on a Web Mercator world 512 dp wide at
     * zoom 0 (so 360 / 2^zoom degrees per 512 dp); a view not laid out yet counts as 512 x 256 dp.
     * Bearing and pitch are ignored. Latitudes stop at ±85.05113.
     */
    fun coordinateBoundsForCamera(camera: CameraOptions): CoordinateBounds {
        val center = camera.center ?: cameraState.center
        val zoom = (camera.zoom ?: cameraState.zoom).coerceIn(0.0, 22.0)
        val density = view.resources.displayMetrics.density.toDouble().takeIf { it > 0 } ?: 1.0
        var widthDp = view.width / density
        var heightDp = view.height / density
        if (widthDp <= 0.0 || heightDp <= 0.0) {
            widthDp = 512.0
            heightDp = 256.0
        }
        val worldDp = 512.0 * 2.0.pow(zoom)
        val lngSpan = widthDp / worldDp * 360.0
        val west: Double
        val east: Double
        if (lngSpan >= 360.0) {
            west = -180.0
            east = 180.0
        } else {
            west = center.longitude() - lngSpan / 2
            east = center.longitude() + lngSpan / 2
        }
        val centerY = mercatorY(center.latitude())
        val halfHeight = heightDp / 2 / worldDp
        val north = latitudeOf((centerY - halfHeight).coerceIn(0.0, 1.0))
        val south = latitudeOf((centerY + halfHeight).coerceIn(0.0, 1.0))
        return CoordinateBounds(Point.fromLngLat(west, south), Point.fromLngLat(east, north))
    }

    private fun mercatorY(latitude: Double): Double {
        val phi = Math.toRadians(latitude.coerceIn(-MAX_LATITUDE, MAX_LATITUDE))
        return (1 - ln(tan(PI / 4 + phi / 2)) / PI) / 2
    }

    private fun latitudeOf(y: Double): Double =
        Math.toDegrees(2 * atan(exp(PI * (1 - 2 * y))) - PI / 2).coerceIn(-MAX_LATITUDE, MAX_LATITUDE)

    private companion object {
        const val MAX_LATITUDE = 85.05112877980659
    }
}
