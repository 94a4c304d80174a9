package com.caltarix.hotelbooking.weather.liveCaltaRix

/** One airport of assets/all_airports.json. */
data class AirportModel(
    val airportId: Int,
    val codeIataAirport: String,
    val codeIataCity: String,
    val codeIcaoAirport: String,
    val codeIso2Country: String,
    val geonameId: Long,
    val latitudeAirport: Double,
    val longitudeAirport: Double,
    val nameAirport: String,
    val nameCountry: String,
    val phone: String,
    val timezone: String
)
