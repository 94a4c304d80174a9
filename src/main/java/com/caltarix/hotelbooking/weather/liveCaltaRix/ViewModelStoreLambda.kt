/*
 * Returns the ViewModelStore of the lazily resolved owner, reading the Lazy value on every invoke.
 */
package com.caltarix.hotelbooking.weather.liveCaltaRix

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class ViewModelStoreLambda(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
