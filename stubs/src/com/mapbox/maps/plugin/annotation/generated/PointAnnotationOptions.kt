// Stand-in for the Mapbox Maps SDK v11 (a renderer, not rebuilt): only the members this app calls.
package com.mapbox.maps.plugin.annotation.generated

import android.graphics.Bitmap
import com.google.gson.JsonElement
import com.mapbox.geojson.Point

/**
 * Each with-call stores one value and returns this same object for chaining; unset values stay
 * null.
 */
class PointAnnotationOptions {
    var point: Point? = null
        private set
    var iconImageBitmap: Bitmap? = null
        private set
    var iconRotate: Double? = null
        private set
    var textField: String? = null
        private set
    var data: JsonElement? = null
        private set

    fun withPoint(point: Point): PointAnnotationOptions = apply { this.point = point }
    fun withIconImage(iconImage: Bitmap): PointAnnotationOptions = apply { this.iconImageBitmap = iconImage }
    fun withIconRotate(iconRotate: Double): PointAnnotationOptions = apply { this.iconRotate = iconRotate }
    fun withTextField(textField: String): PointAnnotationOptions = apply { this.textField = textField }
    fun withData(data: JsonElement): PointAnnotationOptions = apply { this.data = data }
}
