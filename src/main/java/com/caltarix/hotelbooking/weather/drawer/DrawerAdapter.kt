package com.caltarix.hotelbooking.weather.drawer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caltarix.hotelbooking.weather.R

class DrawerAdapter(private var drawerList: ArrayList<DrawerModel>, private val callback: (DrawerModel) -> Unit) :
    RecyclerView.Adapter<DrawerAdapter.DrawerViewHolder>() {

    inner class DrawerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val nameTextView: TextView
        val iconImageView: ImageView
        // The size and margins the layout gives, put back when a hidden holder is reused.
        val shownLayoutParams: ViewGroup.LayoutParams = view.layoutParams

        init {
            nameTextView = view.findViewById(R.id.tVFlightNo)
            iconImageView = view.findViewById(R.id.iVAreoplane)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DrawerViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_design_drawer, parent, false)
        return DrawerViewHolder(view)
    }

    /**
     * The count includes the hidden entry.
     */
    override fun getItemCount(): Int = drawerList.size

    override fun onBindViewHolder(holder: DrawerViewHolder, position: Int) {

        val model = drawerList[position]

        // The entry at position 5 is collapsed and hidden
        if (position == 5) {
            holder.itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
            holder.itemView.visibility = View.GONE
        } else {
            // Holders are recycled, so size and visibility are reset here. Otherwise a holder last
            // bound at position 5 would stay zero-sized and GONE.
            holder.itemView.layoutParams = holder.shownLayoutParams
            holder.itemView.visibility = View.VISIBLE
            holder.nameTextView.text = model.name
            holder.iconImageView.setImageResource(model.icon)

            holder.itemView.setOnClickListener {
                callback(model)
            }
        }
    }
}
