/*
 * Holds one airline record as read from the bundled JSON file.
 */
package com.caltarix.hotelbooking.weather.airlines.jsonRead

/**
 * The repository uses codeIataAirline as the lookup key.
 */
data class AirlinesModel(
    val ageFleet: Double,
    val airlineId: Int,
    val callsign: String,
    val codeHub: String,
    val codeIataAirline: String,
    val codeIcaoAirline: String,
    val codeIso2Country: String,
    val founding: Int,
    val iataPrefixAccounting: String,
    val nameAirline: String,
    val nameCountry: String,
    val sizeAirline: Int,
    val statusAirline: String,
    val type: String
)
