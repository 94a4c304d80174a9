package com.caltarix.hotelbooking.weather.helperTracker

import android.content.Context
import android.graphics.Bitmap
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.toBitmap

/** Turns drawables into bitmaps for map icons. */
object MapBoxHelper {

    /**
     * A bitmap drawable gives its own bitmap; vector and shape drawables are drawn at their
     * intrinsic size (at least 1 px). Null when the drawable cannot be loaded.
     */
    fun bitmapFromDrawableRes(context: Context, @DrawableRes resourceId: Int): Bitmap? {
        val drawable = AppCompatResources.getDrawable(context, resourceId) ?: return null
        return drawable.toBitmap(
            drawable.intrinsicWidth.coerceAtLeast(1),
            drawable.intrinsicHeight.coerceAtLeast(1)
        )
    }
}
