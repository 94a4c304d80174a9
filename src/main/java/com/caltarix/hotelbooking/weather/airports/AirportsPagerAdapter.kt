/*
 * Gives a ViewPager2 two pages for one airport, built from the same IATA code, name and country.
 * Page 0 shows arrivals and page 1 shows departures.
 */
package com.caltarix.hotelbooking.weather.airports

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class AirportsPagerAdapter(
    fm: FragmentManager,
    lifecycle: Lifecycle,
    private val iataCode: String,
    private val nameAirport: String?,
    private val countryAirport: String?
) : FragmentStateAdapter(fm, lifecycle) {

    /**
     * Built anew on each read, so createFragment hands back a new page each time the pager asks.
     */
    private val arrival: ArrivalFlightsFragment
        get() = ArrivalFlightsFragment.getInstance(iataCode, nameAirport, countryAirport)
    /**
     * Like arrival, this builds a new fragment on every read.
     */
    private val departure: DepartureFlightsFragment
        get() = DepartureFlightsFragment.getInstance(iataCode, nameAirport, countryAirport)

    /**
     * Fixed at 2 to match the two pages handled in createFragment.
     */
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        // The blank Fragment covers positions beyond 1, which the pager doesn't request while the
        // count is 2.
        return when(position) {
            0 -> arrival
            1 -> departure
            else -> Fragment()
        }
    }
}
