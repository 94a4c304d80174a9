package com.caltarix.hotelbooking.weather.airports

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.caltarix.hotelbooking.weather.R
import com.caltarix.hotelbooking.weather.airports.jsonRead.AirportJsonViewModel
import com.caltarix.hotelbooking.weather.liveCaltaRix.detailModel.TimetableFlightModelItem
import com.google.android.material.button.MaterialButton
import com.realpacific.clickshrinkeffect.applyClickShrink
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Lists timetable flights under one fixed airport and country label, and reports a row's details
 * through the callback when its button is tapped.
 */
class FlightAirportsAdapter(
    private var flightList: ArrayList<TimetableFlightModelItem>,
    private val airportViewModel: AirportJsonViewModel,  // Accept ViewModel
    private val lifecycleOwner: LifecycleOwner,
    private val countryName: String,
    private val airportName: String,
    private val callback: (TimetableFlightModelItem,  String?, String?,String?, String?) -> Unit  // Callback
) : RecyclerView.Adapter<FlightAirportsAdapter.FlightViewHolder>() {

    // Inflate Layout
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FlightViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_design_fligt_airport, parent, false)
        return FlightViewHolder(view)
    }

    // Bind Data to Items
    override fun onBindViewHolder(holder: FlightViewHolder, position: Int) {
        Log.d("onBindViewHolder", "position: $position")
        val item = flightList[position]
        // A recycled holder drops the pending lookups and the button of the flight it showed before.
        holder.lookups?.cancel()
        holder.btnDetails.setOnClickListener(null)

        // Set TextViews data
        holder.tVFlightNo.text = item.flight.iataNumber
        // Every row shows the same label, the airport name then the country, separated by " ,".
        holder.tVAirportName.text = "$airportName ,$countryName"

        // Fetch and display departure/arrival airport details using coroutines
        if (!item.departure.iataCode.isNullOrEmpty() && !item.arrival.iataCode.isNullOrEmpty()) {
            // Launch a coroutine with the lifecycleScope of the LifecycleOwner
            holder.lookups = lifecycleOwner.lifecycleScope.launch {
                // Use async to fetch both departure and arrival airports concurrently
                val depAirportDeferred = async(Dispatchers.Main) {
                    airportViewModel.getAirportByIataCode(item.departure.iataCode)
                }
                // Both lookups are started before either is awaited, and both run on the main
                // dispatcher.
                val arrAirportDeferred = async(Dispatchers.Main) {
                    airportViewModel.getAirportByIataCode(item.arrival.iataCode)
                }

                // Wait for both departure and arrival airport details
                val depAirport = depAirportDeferred.await()
                val arrAirport = arrAirportDeferred.await()

                // Handle departure airport details
                if (depAirport != null) {
                    // A null lookup result shows "Unknown …"; a blank IATA code takes the else
                    // branch below and shows "No … Info" instead.
                    holder.tvDepAirportName.text = depAirport.nameAirport.toString()
                } else {
                    holder.tvDepAirportName.text = "Unknown Departure"
                }

                // Handle arrival airport details
                if (arrAirport != null) {
                    holder.tvArrAirportName.text = arrAirport.nameAirport.toString()
                } else {
                    holder.tvArrAirportName.text = "Unknown Arrival"
                }

                // Handle button click to pass the details via the callback
                holder.btnDetails.applyClickShrink()
                // This listener is set only after both lookups return, so its callback carries
                // their results.
                holder.btnDetails.setOnClickListener {
                    // Argument order is departure name, arrival name, arrival country, then
                    // departure country; a failed lookup passes null for both of its values.
                    callback(item, depAirport?.nameAirport, arrAirport?.nameAirport, arrAirport?.nameCountry, depAirport?.nameCountry)
                }
            }
        } else {
            // Handle case when airport codes are missing or empty
            holder.tvDepAirportName.text = "No Departure Info"
            // If either code is null or empty, both sides land here, even when the other code is
            // present.
            holder.tvArrAirportName.text = "No Arrival Info"

            // Handle button click to pass only item for no airport info
            holder.btnDetails.applyClickShrink()
            holder.btnDetails.setOnClickListener {
                // Only the flight item is passed; all four airport fields are null.
                callback(item, null, null, null, null)  // No airport details available
            }
        }
    }

    // Return total item count
    override fun getItemCount(): Int = flightList.size

    // ViewHolder Class
    inner class FlightViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tVFlightNo: TextView = view.findViewById(R.id.tVFlightNo)
        val tVAirportName: TextView = view.findViewById(R.id.tVAirportName)
        val tvDepAirportName: TextView = view.findViewById(R.id.tvDepAirportName)
        val tvArrAirportName: TextView = view.findViewById(R.id.tvArrAirportName)
        val btnDetails: MaterialButton = view.findViewById(R.id.btnDetails)
        var lookups: Job? = null
    }
}
