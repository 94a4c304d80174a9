/*
 * Renders one row of video cards for a category with the same binding as CategoryAdapter: title, a
 * Glide thumbnail at 500 by 500 pixels, and a random placeholder download label. Only displayList
 * drives the count and the binding. A tap sends the separate list, together with the category
 * string, through ItemCallback.onItemClick.
 */
package com.caltarix.hotelbooking.weather.reels.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.caltarix.hotelbooking.weather.R
import com.caltarix.hotelbooking.weather.reels.ItemCallback
import com.caltarix.hotelbooking.weather.reels.model.TrendingVideoModel

class InnerAdapter(
val mContext: Context,
private val displayList: List<TrendingVideoModel>,
val list: List<TrendingVideoModel>,
val callback: ItemCallback,
val category: String
) : RecyclerView.Adapter<InnerAdapter.CarouselItemViewHolder>() {

    // Placeholder download counts shown on each item
    val dummyTexts = listOf("5k", "3k", "5.2k", "2.3k", "1.5k", "3.2k", "1k", "1.8k", "2.6k", "4.4k")

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarouselItemViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.inner_adapter_new, parent, false)
        return CarouselItemViewHolder(view)
    }

    /**
     * Positions index displayList only, and list is never read here, so the two lists may differ
     * in length.
     */
    override fun onBindViewHolder(holder: CarouselItemViewHolder, position: Int) {
        val item = displayList[position]
        holder.title!!.text = item.title

        // This is redrawn on each bind, so labels change as holders are recycled.
        holder.download?.text = dummyTexts.random()

        Glide.with(holder.itemView.context)
            .load(item.thumnail)
            .override(500, 500)
            .into(holder.iconImg!!)

        holder.itemView.setOnClickListener {
            // Every card in the row sends the same category and list, so the receiver gets no
            // index of the tapped card.
            callback.onItemClick(category, list)
        }
    }

    override fun getItemCount(): Int = displayList.size

    /**
     * If an ID is missing from inner_adapter_new, the lookup yields null, and the !! uses for
     * title and icon throw at bind time.
     */
    class CarouselItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var iconImg: ImageView? = view.findViewById(R.id.iconImg)
        var title: TextView? = view.findViewById(R.id.tVVideoName)
        var viewBlack: View? = view.findViewById(R.id.viewBlack)
        var download: TextView? = view.findViewById(R.id.tVVideoDownload)
    }
}
