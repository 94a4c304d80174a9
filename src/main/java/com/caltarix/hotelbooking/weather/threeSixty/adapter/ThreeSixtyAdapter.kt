/*
 * Shows airports in a filterable RecyclerView, one row per item, with the airport name and an
 * image loaded through Glide, and passes the tapped row's item to the callback. The constructor
 * list is copied once into a snapshot. Each filter pass reads that snapshot and builds a new list.
 * publishResults then makes that list the shown one, and the shown list drives binding and the
 * item count.
 */
package com.caltarix.hotelbooking.weather.threeSixty.adapter

import android.content.Context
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

class ThreeSixtyAdapter(
    val mContext: Context,
    private var displayList: List<ThreeSixtyAirportModel>,
    val callback: (ThreeSixtyAirportModel) -> Unit
) : RecyclerView.Adapter<ThreeSixtyAdapter.CarouselItemViewHolder>(), Filterable {

    /**
     * The snapshot is taken once at construction and is only read by the filter afterwards, so
     * narrowing and then widening a query brings back rows that an earlier pass dropped.
     */
    private var originalList: List<ThreeSixtyAirportModel> = displayList.toList()

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                // A null or empty constraint returns the whole snapshot, which clears any earlier
                // filter.
                val filteredList = if (constraint.isNullOrEmpty()) {
                    originalList
                } else {
                    // Matching is a case-insensitive substring test on the trimmed query. For
                    // example, "  LON" becomes "lon". A query of only spaces trims to "", which
                    // every name contains, so all items pass.
                    val filterPattern = constraint.toString().lowercase().trim()
                    originalList.filter {
                        it.airport_name.lowercase().contains(filterPattern)
                    }
                }
                val filterResults = FilterResults()
                filterResults.values = filteredList
                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // The filtered list replaces the shown list outright, and every row is redrawn
                // because no diff is computed.
                displayList = results?.values as List<ThreeSixtyAirportModel>
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Each view is looked up once when the holder is created, so binding does not repeat
     * findViewById.
     */
    class CarouselItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var iconImg: ImageView? = itemView.findViewById(R.id.iconImg)
        var title: TextView? = itemView.findViewById(R.id.tVVideoName)
        var viewBlack: View? = itemView.findViewById(R.id.viewBlack)
        var download: TextView? = itemView.findViewById(R.id.tVVideoDownload)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarouselItemViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.three_sixty_adapter, parent, false)
        return CarouselItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: CarouselItemViewHolder, position: Int) {
        val item = displayList[position]
        holder.title!!.text = item.airport_name

        // The image is requested at 500 by 500 pixels, whatever size the target view has.
        Glide.with(holder.itemView.context)
            .load(
                item.img_url
            )
            .override(500, 500)
            .into(holder.iconImg!!)

        // The listener captures the item bound at this position, and each rebind replaces it, so a
        // click reports the item last bound to that row.
        holder.itemView.setOnClickListener {
            callback(item)
        }
    }

    override fun getItemCount(): Int {
        return displayList.size
    }
}
