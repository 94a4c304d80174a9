/*
 * Lets a page pass a chosen flight's Bundle to its host.
 */
package com.caltarix.hotelbooking.weather.airports

import android.os.Bundle

interface OnFlightSelectedListener {
    fun onFlightSelected(bundle: Bundle)
}
