/*
 * Shows a list of flight records as tappable cards labelled with the aircraft registration, and
 * passes the tapped record to the callback given at construction. updateList replaces the list
 * wholesale, after which every visible row is rebound from the new data.
 */
package com.caltarix.hotelbooking.weather.tailNumber

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.caltarix.hotelbooking.weather.R
import com.caltarix.hotelbooking.weather.aviationEdgeApi.apiModels.FlightResponseItem
import com.google.android.material.card.MaterialCardView
import com.realpacific.clickshrinkeffect.ClickShrinkUtils

class TailFlightAdapter(
    private var flightList: List<FlightResponseItem>,
    private val callback: (FlightResponseItem) -> Unit
) : RecyclerView.Adapter<TailFlightAdapter.FlightViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FlightViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_design_flight_number, parent, false)

        return FlightViewHolder(view)
    }

    override fun onBindViewHolder(holder: FlightViewHolder, position: Int) {
        val flightResponseItem = flightList[position]
        // The row shows the aircraft registration, whereas getAllFlightNumbers reports the flight
        // IATA numbers.
        holder.flightNumberTextView.text = flightResponseItem.aircraft.regNumber
        ClickShrinkUtils.applyClickShrink(holder.cvMain)

        // The listener captures the item bound here, so a recycled holder reports whichever item
        // it was last bound to.
        holder.itemView.setOnClickListener {
            callback(flightResponseItem)
        }
    }

    override fun getItemCount(): Int = flightList.size

    inner class FlightViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val flightNumberTextView: TextView = view.findViewById(R.id.tVFlightNo)
        val cvMain: MaterialCardView = view.findViewById(R.id.cvMain)
    }

    fun getAllFlightNumbers(): List<String> {
        return flightList.map { it.flight.iataNumber }
    }

    fun updateList(newList: List<FlightResponseItem>) {
        flightList = newList
        // All rows are rebound without item animations, since no difference between the old and
        // new lists is computed.
        notifyDataSetChanged()
    }
}
