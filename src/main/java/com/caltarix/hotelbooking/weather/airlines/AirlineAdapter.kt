/*
 * Shows airline records as a list of cards and reports a tapped record to the caller through the
 * constructor callback. Each card shows the airline name, its IATA and ICAO codes, and a country
 * flag. The flag image URL is the "flagpedia.url" system property, or a built-in default, followed
 * by the lowercased ISO2 country code and ".png". updateList swaps in a new list and redraws every
 * row.
 */
package com.caltarix.hotelbooking.weather.airlines

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.caltarix.hotelbooking.weather.R
import com.caltarix.hotelbooking.weather.airlines.jsonRead.AirlinesModel
import com.google.android.material.card.MaterialCardView
import com.realpacific.clickshrinkeffect.ClickShrinkUtils
import java.util.Locale

class AirlineAdapter(
    private var airlineList: List<AirlinesModel>,
    private val callback: (AirlinesModel) -> Unit,
) : RecyclerView.Adapter<AirlineAdapter.AirlineViewHolder>() {

    inner class AirlineViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tVAirlineName: TextView = itemView.findViewById(R.id.tVAirlineName)
        val tVAirlineIataCode: TextView = itemView.findViewById(R.id.tVAirlineIataCode)
        val countryFlag: ImageView = itemView.findViewById(R.id.iVFlag)
        val mainItem: MaterialCardView = itemView.findViewById(R.id.cvMain)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AirlineViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_design_airline, parent, false)
        return AirlineViewHolder(view)
    }

    override fun onBindViewHolder(holder: AirlineViewHolder, position: Int) {
        val item = airlineList[position]
        holder.tVAirlineName.text = item.nameAirline
        // Both codes are joined by one space, so codes "AB" and "ABC" display as "AB ABC".
        holder.tVAirlineIataCode.text = "${item.codeIataAirline} ${item.codeIcaoAirline}"

        // The listener is replaced on every bind, so a recycled view always reports the item it
        // currently shows rather than an earlier one.
        holder.itemView.setOnClickListener { callback(item) }

        // Flag of Country
        Glide.with(holder.countryFlag)
            .load("${System.getProperty("flagpedia.url", "https://flagpedia.net/data/flags/normal/")}${item.codeIso2Country.toLowerCase(Locale.getDefault())}.png")
            .into(holder.countryFlag)

        ClickShrinkUtils.applyClickShrink(holder.mainItem)
    }

    override fun getItemCount(): Int {
        return airlineList.size
    }

    /**
     * The stored reference is replaced and every row is rebound, with no diffing of old against
     * new items.
     */
    fun updateList(newList: List<AirlinesModel>) {
        airlineList = newList
        notifyDataSetChanged()
    }
}
