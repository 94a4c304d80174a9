/*
 * Feeds a RecyclerView from a list field that updateList can swap out wholesale. getItemCount and
 * onBindViewHolder both read that one field, so the row count and the item bound at each position
 * always come from the same list.
 */
package com.caltarix.hotelbooking.weather.liveCaltaRix.allFlightNumber

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.caltarix.hotelbooking.weather.R
import com.caltarix.hotelbooking.weather.aviationEdgeApi.apiModels.FlightResponseItem
import com.google.android.material.card.MaterialCardView
import com.realpacific.clickshrinkeffect.ClickShrinkUtils

/**
 * Rows show the flight IATA number, and tapping a row hands the bound item to callback.
 */
class FlightAdapter(
    private var flightList: List<FlightResponseItem>,
    private val callback: (FlightResponseItem) -> Unit
) : RecyclerView.Adapter<FlightAdapter.FlightViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FlightViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // lets the row layout's own layout params apply.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_design_flight_number, parent, false)
        return FlightViewHolder(view)
    }

    override fun onBindViewHolder(holder: FlightViewHolder, position: Int) {
        // The item is captured here, so the click listener below reports the record bound at this
        // moment. Rebinding the holder to another position sets a new listener, which replaces
        // this one.
        val flightResponseItem = flightList[position]
        holder.flightNumberTextView.text = flightResponseItem.flight.iataNumber
        ClickShrinkUtils.applyClickShrink(holder.cvMain)
        holder.itemView.setOnClickListener {
            callback(flightResponseItem)
        }
    }

    /**
     * Reads the current field, so after updateList the count follows the new list.
     */
    override fun getItemCount(): Int = flightList.size

    inner class FlightViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Both views are looked up once per holder and reused on every later bind.
         */
        val flightNumberTextView: TextView = view.findViewById(R.id.tVFlightNo)
        val cvMain: MaterialCardView = view.findViewById(R.id.cvMain)
    }

    /**
     * Replaces the whole list and redraws every row.
     */
    fun updateList(newList: List<FlightResponseItem>) {
        flightList = newList
        notifyDataSetChanged()
    }
}
