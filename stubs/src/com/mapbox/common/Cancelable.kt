// Stand-in for the Mapbox Maps SDK v11 (a renderer, not rebuilt): only the members this app calls.
package com.mapbox.common

/** Returned by subscriptions and camera animations; cancel() ends the subscription. */
fun interface Cancelable {
    fun cancel()
}
