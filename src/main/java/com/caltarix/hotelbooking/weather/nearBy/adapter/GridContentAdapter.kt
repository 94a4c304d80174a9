/*
 * Fills grid cells with a ContentItem's title and image. A tap first stores the cell's shown title
 * in the shared ConstantTracker.nearByCategory field and then calls onItemClick, so the handler
 * can already read that field.
 */
package com.caltarix.hotelbooking.weather.nearBy.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.caltarix.hotelbooking.weather.databinding.ItemContentBinding
import com.caltarix.hotelbooking.weather.helperTracker.ConstantTracker
import com.caltarix.hotelbooking.weather.nearBy.models.ContentItem

class GridContentAdapter(
    private val items: List<ContentItem>,
    private val onItemClick: (ContentItem) -> Unit
) : RecyclerView.Adapter<GridContentAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ItemContentBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ContentItem) {
            binding.tVCatName.text = item.title
            // imageResId must be a drawable resource id, because it is passed straight to
            // setImageResource.
            binding.iVCat.setImageResource(item.imageResId)
            binding.root.setOnClickListener {
                // The label was set from item.title during bind, so this stores the same text as
                // item.title.
                ConstantTracker.nearByCategory = binding.tVCatName.text.toString()
                onItemClick(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemContentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size
}
