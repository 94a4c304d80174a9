/*
 * Forwards to the given producer, so each invoke calls it again without caching.
 */
package com.caltarix.hotelbooking.weather.liveCaltaRix

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerLambda(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
