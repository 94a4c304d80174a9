/*
 * Builds one page for each category key in contentMap. Each page holds an inner grid with three
 * columns showing that category's items, and item taps are passed to onItemClick. Page order is
 * the map's key iteration order, captured once.
 */
package com.caltarix.hotelbooking.weather.nearBy.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.caltarix.hotelbooking.weather.databinding.ItemContentPageBinding
import com.caltarix.hotelbooking.weather.nearBy.models.ContentItem

class ContentPagerAdapter(
    private val contentMap: Map<String, List<ContentItem>>,
    private val onItemClick: (ContentItem) -> Unit
) : RecyclerView.Adapter<ContentPagerAdapter.ContentPageViewHolder>() {

    /**
     * This snapshot is taken at construction and maps a page position to a key. Keys added to the
     * map later are not picked up.
     */
    private val categoryList = contentMap.keys.toList()

    inner class ContentPageViewHolder(val binding: ItemContentPageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(items: List<ContentItem>) {
            // A fresh adapter and layout manager are set on every bind, so a recycled page never
            // shows the grid of the category it held before.
            val adapter = GridContentAdapter(items, onItemClick)
            binding.innerRecyclerView.layoutManager = GridLayoutManager(binding.root.context, 3)
            binding.innerRecyclerView.adapter = adapter
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentPageViewHolder {
        val binding = ItemContentPageBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ContentPageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ContentPageViewHolder, position: Int) {
        val category = categoryList[position]
        // If the lookup yields null, the elvis operator shows an empty grid instead of throwing.
        holder.bind(contentMap[category] ?: emptyList())
    }

    override fun getItemCount(): Int = categoryList.size
}
