/*
 * Shows airports in a RecyclerView, one card per AirportModel with its airport name, country name
 * and a country flag that Glide loads from the web. Tapping a row hands that row's model to the
 * callback given at construction. updateList swaps in a new list and redraws every row.
 */
package com.caltarix.hotelbooking.weather.airports

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.caltarix.hotelbooking.weather.R
import com.caltarix.hotelbooking.weather.liveCaltaRix.AirportModel
import com.google.android.material.card.MaterialCardView
import com.realpacific.clickshrinkeffect.ClickShrinkUtils
import java.util.Locale

class AirportAdapter(
    private var airportList: List<AirportModel>,
    private val callback: (AirportModel) -> Unit
) : RecyclerView.Adapter<AirportAdapter.AirportViewHolder>() {

    /**
     * Looks up each row's views once when the holder is created, so binding a recycled row only
     * sets values.
     */
    inner class AirportViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvAirportName: TextView = view.findViewById(R.id.tVAirportName)
        val tvCountryName: TextView = view.findViewById(R.id.tVAirportCountryName)
        val countryFlag: ImageView = view.findViewById(R.id.iVFlag)
        val cvMain: MaterialCardView = view.findViewById(R.id.cvMain)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AirportViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_design_airport, parent, false)
        return AirportViewHolder(view)
    }


    override fun onBindViewHolder(holder: AirportViewHolder, position: Int) {
        val item = airportList[position]
        holder.tvAirportName.text = item.nameAirport
        holder.tvCountryName.text = item.nameCountry
        // The listener is replaced on every bind, so a recycled row always reports the item now
        // shown in it.
        holder.itemView.setOnClickListener { callback.invoke(item) }
        ClickShrinkUtils.applyClickShrink(holder.cvMain)
        // The URL is the base from the "flagpedia.url" system property, or the built-in default,
        // then the lowercased two-letter country code and ".png", so "FR" gives base + "fr.png".
        Glide.with(holder.countryFlag)
            .load("${System.getProperty("flagpedia.url", "https://flagpedia.net/data/flags/normal/")}${item.codeIso2Country.lowercase(Locale.getDefault())}.png")
            .into(holder.countryFlag)
    }

    override fun getItemCount(): Int = airportList.size

    /**
     * The given list is kept as is, and every visible row is rebound because no per-item change is
     * reported.
     */
    fun updateList(newList: List<AirportModel>) {
        airportList = newList
        notifyDataSetChanged()
    }
}
