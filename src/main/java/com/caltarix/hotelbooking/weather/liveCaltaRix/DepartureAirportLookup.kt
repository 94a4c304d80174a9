/*
 * Passes a departure IATA code to the fragment's airport view model for lookup.
 */
package com.caltarix.hotelbooking.weather.liveCaltaRix

internal fun LiveCaltaRixFragment.departureAirportByIata(departureIataCode: String) =
    airportViewModel.getAirportByIataCode(departureIataCode)
