package com.caltarix.hotelbooking.weather.liveCaltaRix

import android.widget.Toast

/**
 * Shows a short toast telling the user that no flights were found.
 */
fun LiveCaltaRixFragment.showNoFlightsToast() {
    Toast.makeText(mContext, "No Flights Found", Toast.LENGTH_SHORT).show()
}
