package com.caltarix.hotelbooking.weather.helperTracker

import android.app.Activity
import androidx.core.view.WindowCompat

/** isDark: dark status-bar icons and text, for light screens. */
fun setStatusBarTextColor(activity: Activity, isDark: Boolean) {
    WindowCompat.getInsetsController(activity.window, activity.window.decorView)
        .isAppearanceLightStatusBars = isDark
}
