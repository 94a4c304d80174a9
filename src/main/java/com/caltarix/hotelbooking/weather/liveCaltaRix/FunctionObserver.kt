/*
 * Wraps a one-argument function as a lifecycle Observer and forwards each onChanged value to it.
 * Equality and hashing both go through the wrapped function, so two wrappers around the same
 * function count as the same observer.
 */
package com.caltarix.hotelbooking.weather.liveCaltaRix

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    /**
     * Only objects that are both an Observer and a FunctionAdapter can match, and their delegates
     * are compared.
     */
    public override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false

    public override fun getFunctionDelegate(): Function<*> = function

    public override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
