package com.caltarix.hotelbooking.weather.helperTracker

import android.content.Context
import android.graphics.Bitmap


import com.caltarix.hotelbooking.weather.R
import com.mapbox.geojson.Point
import com.mapbox.maps.MapView
import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.layers.addLayer
import com.mapbox.maps.extension.style.layers.generated.fillExtrusionLayer
import com.mapbox.maps.plugin.annotation.annotations
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationOptions
import com.mapbox.maps.plugin.annotation.generated.createPointAnnotationManager

/**
 * Shared Mapbox map set-up: 3D buildings, lights and the marker of an address.
 */
object InitializeMapBox {

    /** Extrudes the buildings of the style's "composite" source from zoom 15. */
    fun setupBuildings(style: Style) {
        style.addLayer(fillExtrusionLayer("3d-buildings", "composite") {
            sourceLayer("building")
            minZoom(15.0)
            fillExtrusionColor("#aaaaaa")
            fillExtrusionOpacity(0.6)
        })
    }

    /** The style's default lights are kept. */
    fun setupLights3D(style: Style) {
    }

    /** Puts the current_marker icon, labelled [address], at the point on a new annotation manager. */
    fun addAnnotationToMapAddress(
        context: Context,
        currentLongitude: Double,
        currentLatitude: Double,
        mapView: MapView,
        address: String
    ) {
        val bitmap = bitmapFromDrawableRes(context, R.drawable.current_marker) ?: return
        mapView.annotations.createPointAnnotationManager().create(
            PointAnnotationOptions()
                .withPoint(Point.fromLngLat(currentLongitude, currentLatitude))
                .withIconImage(bitmap)
                .withTextField(address)
        )
    }

    fun bitmapFromDrawableRes(context: Context, resourceId: Int): Bitmap? =
        MapBoxHelper.bitmapFromDrawableRes(context, resourceId)
}
