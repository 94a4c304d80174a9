/*
 * Function object that always returns the fragment it was built with.
 */
package com.caltarix.hotelbooking.weather.liveCaltaRix

import androidx.fragment.app.Fragment

class FragmentOwnerLambda(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
