/*
 * Shows category labels as a single-selection strip. The adapter keeps the selected position
 * itself, and each bind marks a row selected when its position matches. A tap or a call to
 * updateSelected moves the selection and refreshes only the old row and the new row. Only a tap
 * also reports the new position to onItemClick.
 */
package com.caltarix.hotelbooking.weather.nearBy.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.caltarix.hotelbooking.weather.R

class CategoryNearAdapter(
    private val categories: List<String>,
    private var selectedIndex: Int = 0,
    private val onItemClick: (Int) -> Unit
) : RecyclerView.Adapter<CategoryNearAdapter.CategoryViewHolder>() {

    inner class CategoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val textView: TextView = view.findViewById(R.id.textCategory)

        fun bind(position: Int) {
            textView.text = categories[position]
            // This is set on every bind, not only when it becomes true, because recycled holders
            // would otherwise keep a previous row's selected state.
            textView.isSelected = position == selectedIndex

            textView.setOnClickListener {
                // The old index must be read before it is overwritten so that both rows redraw.
                // For example, with row 0 selected, tapping row 2 refreshes rows 0 and 2.
                val previous = selectedIndex
                selectedIndex = position
                notifyItemChanged(previous)
                notifyItemChanged(position)
                onItemClick(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_category, parent, false)
        return CategoryViewHolder(view)
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.bind(position)
    }


    override fun getItemCount(): Int = categories.size

    // Allow programmatic update of selected index
    fun updateSelected(index: Int) {
        // Unlike a tap, this does not call onItemClick, so setting the selection from code is not
        // reported back to the caller.
        val previous = selectedIndex
        selectedIndex = index
        notifyItemChanged(previous)
        notifyItemChanged(index)
    }
}
