package com.caltarix.hotelbooking.weather.airlines

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Two fixed pages for the same airline code: 0 shows arrivals, 1 shows departures.
 */
class AirlinesPagerAdapter(fm: FragmentManager, lifecycle: Lifecycle, private val iataCode: String, private val nameAirline: String?, private val countryAirline: String?) : FragmentStateAdapter(fm, lifecycle) {

    private val arrivalAirlineFragment: ArrivalAirlineFragment get() = ArrivalAirlineFragment.getInstance(iataCode, nameAirline, countryAirline)
    private val departureAirlineFragment: DepartureAirlineFragment get() = DepartureAirlineFragment.getInstance(iataCode, nameAirline, countryAirline)
    /**
     * Each call builds a new page, as the pager asks again for a page it removed. Since
     * getItemCount is 2, the empty-Fragment branch is never reached.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> arrivalAirlineFragment
            1 -> departureAirlineFragment
            else -> Fragment()
        }
    }

    override fun getItemCount(): Int = 2
}
