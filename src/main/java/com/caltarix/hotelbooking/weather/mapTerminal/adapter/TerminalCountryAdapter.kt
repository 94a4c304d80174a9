/*
 * Lists countries with their airport counts and a flag image, and narrows the list as the user
 * types. Rows come from countryList, a list of name and count pairs. countryMap supplies, for each
 * country, the airport models that give the flag's ISO code and are handed to the listener on tap.
 * countryListFull holds the unfiltered snapshot taken at construction: the Filter searches it, and
 * publishResults swaps the matches into countryList and redraws every row.
 */
package com.caltarix.hotelbooking.weather.mapTerminal.adapter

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
import com.caltarix.hotelbooking.weather.mapTerminal.model.TerminalAirportModel

class TerminalCountryAdapter(
    private var countryList: List<Pair<String, Int>>,
    private val countryMap: Map<String, List<TerminalAirportModel>>,
    private val listener: (String, List<TerminalAirportModel>) -> Unit
) : RecyclerView.Adapter<TerminalCountryAdapter.ViewHolder>(), Filterable {

    /**
     * Filtering always starts from this copy rather than from the current countryList, so clearing
     * the query brings back every country.
     */
    private var countryListFull = countryList.toList()

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val countryName: TextView = view.findViewById(R.id.tVVideoName)
        val airportCount: TextView = view.findViewById(R.id.tVVideoDownload)
        val iVPlay: ImageView = view.findViewById(R.id.iVPlay)
        val iVFlightNoArrow: ImageView = view.findViewById(R.id.iVFlightNoArrow)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.three_sixty_country_adapter, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val (country, airportCount) = countryList[position]

        // The ISO code is taken from the first airport listed for the country.
        val airportModel = countryMap[country]?.firstOrNull()
        val iso = airportModel?.country_iso_code?.uppercase() ?: ""

        holder.countryName.text = country
        holder.airportCount.text = "Total $airportCount Airports"

        // The base URL comes from the system property flagpedia.url, falling back to the built-in
        // default. The lower-case ISO code and ".png" are appended, so code "FR" loads
        // <base>fr.png.
        Glide.with(holder.iVPlay)
            .load("${System.getProperty("flagpedia.url", "https://flagpedia.net/data/flags/normal/")}${iso.lowercase()}.png")
            .into(holder.iVPlay)

        // The row and the arrow send the same country and its airports. A country missing from the
        // map sends an empty list.
        holder.itemView.setOnClickListener { listener(country, countryMap[country] ?: emptyList()) }
        holder.iVFlightNoArrow.setOnClickListener { listener(country, countryMap[country] ?: emptyList()) }
    }

    override fun getItemCount(): Int = countryList.size

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val filteredList = if (constraint.isNullOrEmpty()) {
                    countryListFull
                } else {
                    // The query is trimmed only after the empty check, so a query of spaces alone
                    // becomes "" and matches every country.
                    val filterPattern = constraint.toString().lowercase().trim()
                    // Case-insensitive substring match on the name: "an" keeps both "France" and
                    // "Japan".
                    countryListFull.filter {
                        it.first.lowercase().contains(filterPattern)
                    }
                }
                return FilterResults().apply { values = filteredList }
            }

            @Suppress("UNCHECKED_CAST")
            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // Android's Filter runs performFiltering on a worker thread and publishResults on
                // the UI thread, so countryList is replaced only on the UI thread.
                countryList = results?.values as List<Pair<String, Int>>
                notifyDataSetChanged()
            }
        }
    }
}
