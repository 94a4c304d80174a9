/*
 * Hides the fragment's loading animation by setting its visibility to GONE.
 */
package com.caltarix.hotelbooking.weather.liveCaltaRix

import android.view.View

fun LiveCaltaRixFragment.hideMarkersLoadingAnimation() {
    binding.loadingAnimation.visibility = View.GONE
}
