/*
 * Passes an arrival IATA code to the fragment's airport view model for lookup.
 */
package com.caltarix.hotelbooking.weather.liveCaltaRix

internal fun LiveCaltaRixFragment.arrivalAirportByIata(arrivalIataCode: String) =
    airportViewModel.getAirportByIataCode(arrivalIataCode)
