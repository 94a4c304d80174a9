/*
 * Reads a bundled JSON array of airlines once into an in-memory map keyed by IATA code, then
 * serves lookups and a full list from it. loadAirlines must finish before either query returns
 * anything. As a singleton, every injected caller shares the same map.
 */
package com.caltarix.hotelbooking.weather.airlines.jsonRead

import android.content.Context
import android.util.Log
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray

@Singleton
class AirlinesJsonRepository @Inject constructor(private val context: Context) {

    /**
     * Any later record with the same IATA code replaces the earlier value. Because the map keeps
     * insertion order, the replacement stays in the first record's position.
     */
    private val _airlinesMap = mutableMapOf<String, AirlinesModel>() // Map IATA → AirlinesModel

    val airlinesMap: Map<String, AirlinesModel>
        get() = _airlinesMap

    suspend fun loadAirlinesData() {
        // An empty map means nothing is loaded, so a failed or empty file is read again on the
        // next call.
        if (_airlinesMap.isNotEmpty()) return // Skip if already loaded

        withContext(Dispatchers.IO) {
            try {
                val jsonString = context.assets.open("all_airline_data.json")
                    .bufferedReader()
                    .use { it.readText() }

                val jsonArray = JSONArray(jsonString)
                // Each of the fields below must be present with a matching type. Otherwise the
                // getter throws and the loop stops.
                for (i in 0 until jsonArray.length()) {
                    val json = jsonArray.getJSONObject(i)

                    val airline = AirlinesModel(
                        ageFleet = json.getDouble("ageFleet"),
                        airlineId = json.getInt("airlineId"),
                        callsign = json.getString("callsign"),
                        codeHub = json.getString("codeHub"),
                        codeIataAirline = json.getString("codeIataAirline"),
                        codeIcaoAirline = json.getString("codeIcaoAirline"),
                        codeIso2Country = json.getString("codeIso2Country"),
                        founding = json.getInt("founding"),
                        iataPrefixAccounting = json.getString("iataPrefixAccounting"),
                        nameAirline = json.getString("nameAirline"),
                        nameCountry = json.getString("nameCountry"),
                        sizeAirline = json.getInt("sizeAirline"),
                        statusAirline = json.getString("statusAirline"),
                        type = json.getString("type")
                    )

                    _airlinesMap[airline.codeIataAirline] = airline
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Log.d("AirlinesRepo", "Failed to load GZIP JSON: ${e.message}", e)
            }
        }
    }

    fun getAirlineByIataCode(iataCode: String): AirlinesModel? {
        return _airlinesMap[iataCode]
    }

    fun getAllAirline(): List<AirlinesModel> {
        // Returns a copy of the values in file order, so later changes to the map don't affect it.
        return _airlinesMap.values.toList()
    }
}
