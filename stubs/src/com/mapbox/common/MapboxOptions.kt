// Stand-in for the Mapbox Maps SDK v11 (a renderer, not rebuilt): only the members this app calls.
package com.mapbox.common

/** Global options; the app sets the access token before inflating a MapView. Kept for read-back. */
object MapboxOptions {
    @JvmStatic
    var accessToken: String = ""
}
