/*
 * Lists countries with their airport counts in a filterable RecyclerView, shows a flag image per
 * row, and hands the country name and its airports to the listener on tap. countryList holds the
 * (name, count) pairs currently shown, and countryListFull is the unfiltered copy that each filter
 * pass searches. countryMap is looked up by name when binding to find the flag code and when
 * clicking to find the airports to pass on. The filter matches only on the country name, and
 * publishing replaces the shown pairs and redraws every row.
 */
package com.caltarix.hotelbooking.weather.threeSixty.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.caltarix.hotelbooking.weather.R
import com.caltarix.hotelbooking.weather.threeSixty.model.ThreeSixtyAirportModel
import java.util.Locale

class ThreeSixtyCountryAdapter(
    private var countryList: List<Pair<String, Int>>,
    private val countryMap: Map<String, List<ThreeSixtyAirportModel>>,
    private val listener: (String, List<ThreeSixtyAirportModel>) -> Unit
) : RecyclerView.Adapter<ThreeSixtyCountryAdapter.ViewHolder>(), Filterable {

    /**
     * Copy made at construction, so clearing or widening a query can restore every country.
     */
    private var countryListFull: List<Pair<String, Int>> = countryList.toList()

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                // With no query, the full list comes back unchanged.
                val filteredList = if (constraint.isNullOrEmpty()) {
                    countryListFull
                } else {
                    val filterPattern = constraint.toString().lowercase().trim()
                    // Only the name is tested and the count is ignored. For example, the query
                    // "ind" keeps both "India" and "Indonesia".
                    countryListFull.filter { (country, _) ->
                        country.lowercase().contains(filterPattern)
                    }
                }
                val results = FilterResults()
                results.values = filteredList
                return results
            }

            @Suppress("UNCHECKED_CAST")
            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                countryList = results?.values as List<Pair<String, Int>>
                notifyDataSetChanged()
            }
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val countryName: TextView = view.findViewById(R.id.tVVideoName)
        val airportCount: TextView = view.findViewById(R.id.tVVideoDownload)
        val iVPlay: ImageView = view.findViewById(R.id.iVPlay)
        val iVFlightNoArrow: ImageView = view.findViewById(R.id.iVFlightNoArrow)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.three_sixty_country_adapter, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The count shown comes from the pair itself, not from the size of the countryMap entry.
        val (country, totalAirports) = countryList[position]
        // The code comes from the country's first airport. A name missing from the map, or one
        // with no airports, gives an empty code.
        val countryCode = countryMap[country]?.firstOrNull()?.country_iso_code?.uppercase() ?: ""
        holder.countryName.text = country
        holder.airportCount.text = "Total $totalAirports Airports"
        // The base address comes from the "flagpedia.url" system property, or the built-in default
        // when that is unset. Locale.ROOT keeps the lowercasing independent of the device
        // language, so "US" always becomes "us.png".
        Glide.with(holder.iVPlay)
            .load("${System.getProperty("flagpedia.url", "https://flagpedia.net/data/flags/normal/")}${countryCode.lowercase(Locale.ROOT)}.png")
            .into(holder.iVPlay)

        // Tapping the whole row and tapping the arrow icon both call the listener with the same
        // data. A name not in the map sends an empty airport list.
        holder.itemView.setOnClickListener {
            listener(country, countryMap[country] ?: emptyList())
        }
        holder.iVFlightNoArrow.setOnClickListener {
            listener(country, countryMap[country] ?: emptyList())
        }
    }

    /**
     * The count follows the filtered list, so it shrinks while a query is active.
     */
    override fun getItemCount(): Int = countryList.size
}
