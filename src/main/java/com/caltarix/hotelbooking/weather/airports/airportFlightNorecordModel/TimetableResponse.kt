/*
 * Models a timetable fetch as either a list of flights or an error message, for exhaustive
 * handling.
 */
package com.caltarix.hotelbooking.weather.airports.airportFlightNorecordModel

import com.caltarix.hotelbooking.weather.liveCaltaRix.detailModel.TimetableFlightModelItem

sealed class TimetableResponse {
    data class Success(val flights: List<TimetableFlightModelItem>) : TimetableResponse()
    data class Error(val message: String) : TimetableResponse()
}
