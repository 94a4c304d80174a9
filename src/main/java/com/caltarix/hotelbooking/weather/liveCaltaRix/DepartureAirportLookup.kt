package com.caltarix.hotelbooking.weather.liveCaltaRix

/**
 * This uses the same view model lookup as arrivalAirportByIata.
 */
private fun LiveCaltaRixFragment.departureAirportByIata(departureIataCode: String) =
    airportViewModel.getAirportByIataCode(departureIataCode)
