/*
 * Reads the airport list from a JSON asset once and keeps it in memory, keyed by IATA airport
 * code, for lookups by code and full listings. loadAirportsData parses on the IO dispatcher while
 * holding the map's lock. The getters take the same lock and return copies, so readers never see
 * the map mid-fill.
 */
package com.caltarix.hotelbooking.weather.airports.jsonRead

import android.content.Context

import com.caltarix.hotelbooking.weather.liveCaltaRix.AirportModel

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONArray

@Singleton
class AirportJsonRepository @Inject constructor(
    private val context: Context // Required for reading assets
) {
    /**
     * mutableMapOf gives an insertion-ordered map, so listings follow the order of the JSON array.
     */
    private val _airportsMap = mutableMapOf<String, AirportModel>() // Thread-safe (synchronized below)

    /**
     * Returns a *read-only* copy of the airports map to prevent concurrent modification issues.
     */
    fun getAirportsMap(): Map<String, AirportModel> =
        synchronized(_airportsMap) { _airportsMap.toMap() }

    /**
     * Loads airport data from `assets/all_airports.json` (cached after first load).
     * Safe for main-thread calls (dispatches to IO).
     */
    suspend fun loadAirportsData() {
        // Any stored entry counts as loaded, so after a successful load the asset is never read
        // again and later calls return at once.
        if (_airportsMap.isNotEmpty()) return // Already loaded

        withContext(Dispatchers.IO) {
            // The lock is held for the whole parse, so getters on other threads wait until every
            // entry is stored.
            synchronized(_airportsMap) { // Lock for thread safety
                try {
                    val inputStream = context.assets.open("all_airports.json")
                    val jsonString = inputStream.bufferedReader().use { it.readText() }
                    val jsonArray = JSONArray(jsonString)

                    (0 until jsonArray.length()).forEach { index ->
                        val jsonObject = jsonArray.getJSONObject(index)
                        // Every key except phone is required; a missing or mistyped key throws and
                        // ends the loop, while a missing phone becomes "N/A".
                        val airport = AirportModel(
                            airportId = jsonObject.getInt("airportId"),
                            codeIataAirport = jsonObject.getString("codeIataAirport"),
                            codeIataCity = jsonObject.getString("codeIataCity"),
                            codeIcaoAirport = jsonObject.getString("codeIcaoAirport"),
                            codeIso2Country = jsonObject.getString("codeIso2Country"),
                            geonameId = jsonObject.getLong("geonameId"),
                            latitudeAirport = jsonObject.getDouble("latitudeAirport"),
                            longitudeAirport = jsonObject.getDouble("longitudeAirport"),
                            nameAirport = jsonObject.getString("nameAirport"),
                            nameCountry = jsonObject.getString("nameCountry"),
                            phone = jsonObject.optString("phone", "N/A"),
                            timezone = jsonObject.getString("timezone")
                        )
                        // A repeated IATA code replaces the earlier airport but keeps the earlier
                        // position in iteration order.
                        _airportsMap[airport.codeIataAirport] = airport // Key by IATA code
                    }
                } catch (e: Exception) {
                    // Errors are printed, not rethrown; entries stored before the failure stay in
                    // the map.
                    e.printStackTrace() // Log error
                }
            }
        }
    }

    fun getAirportByIataCode(iataCode: String): AirportModel? {
        return synchronized(_airportsMap) {
            _airportsMap[iataCode]
        }
    }

    fun getAllAirports(): List<AirportModel> {
        return synchronized(_airportsMap) {
            _airportsMap.values.toList()
        }
    }

}
