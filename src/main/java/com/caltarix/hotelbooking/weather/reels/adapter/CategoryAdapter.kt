/*
 * Shows each TrendingVideoModel as a card with its title, a thumbnail that Glide loads at 500 by
 * 500 pixels, and a download label picked at random from a fixed list. A tap on any card passes
 * the whole displayList to the callback, so the receiver gets the full list back rather than the
 * tapped item.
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
import com.caltarix.hotelbooking.weather.reels.model.TrendingVideoModel

class CategoryAdapter(
val mContext: Context,
private val displayList: List<TrendingVideoModel>,
val callback: (List<TrendingVideoModel>) -> Unit
) : RecyclerView.Adapter<CategoryAdapter.CarouselItemViewHolder>() {

    // Placeholder download counts shown on each item
    val dummyTexts = listOf("5k", "3k", "5.2k", "2.3k", "1.5k", "3.2k", "1k", "1.8k", "2.6k", "4.4k")

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarouselItemViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.category_adapter, parent, false)
        return CarouselItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: CarouselItemViewHolder, position: Int) {
        val item = displayList[position]
        holder.title!!.text = item.title

        // A new label is drawn on every bind, so a card that scrolls off and back can show a
        // different count.
        holder.download?.text = dummyTexts.random()

        Glide.with(holder.itemView.context)
            .load(item.thumnail)
            .override(500, 500)
            .into(holder.iconImg!!)

        // Each card passes the same list, so the callback gets no position or item.
        holder.itemView.setOnClickListener {
            callback(displayList)
        }
    }

    override fun getItemCount(): Int = displayList.size

    /**
     * Views are looked up once per holder. findViewById gives null for an ID missing from the
     * layout, so a missing title or icon throws at the !! uses in onBindViewHolder, while a
     * missing download view is just skipped.
     */
    class CarouselItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var iconImg: ImageView? = view.findViewById(R.id.iconImg)
        var title: TextView? = view.findViewById(R.id.tVVideoName)
        var viewBlack: View? = view.findViewById(R.id.viewBlack)
        var download: TextView? = view.findViewById(R.id.tVVideoDownload)
    }
}
