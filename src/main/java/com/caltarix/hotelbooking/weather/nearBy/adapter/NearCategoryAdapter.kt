/*
 * Shows NearCategoryModel entries as cells with an icon and a label, resolving each title from a
 * string resource. A tap stores the shown label in ConstantTracker.nearByCategory and then invokes
 * callBack with a fixed 0. The callback therefore learns that a tap happened but not which cell;
 * the chosen category must be read from the shared field.
 */
package com.caltarix.hotelbooking.weather.nearBy.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.caltarix.hotelbooking.weather.R
import com.caltarix.hotelbooking.weather.helperTracker.ConstantTracker
import com.caltarix.hotelbooking.weather.nearBy.models.NearCategoryModel

import android.view.View

class NearCategoryAdapter(
    val mContext: Context,
    private val displayList: ArrayList<NearCategoryModel>,
    private val callBack: (Int) -> Unit
) : RecyclerView.Adapter<NearCategoryAdapter.CarouselItemViewHolder>() {

    /**
     * Both views are looked up once per holder. They are nullable, but onBindViewHolder
     * dereferences them with !!, so the inflated layout must contain both ids or binding throws.
     */
    class CarouselItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var iconImg: ImageView? = view.findViewById(R.id.iVCat)
        var title: TextView? = view.findViewById(R.id.tVCatName)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarouselItemViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.near_category_adapter, parent, false)
        return CarouselItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: CarouselItemViewHolder, position: Int) {

        val model = displayList[position]
        // model.title is a string resource id, so the label is the text localized for the current
        // context.
        holder.title!!.text = holder.itemView.context.getString(model.title)
        holder.iconImg!!.setImageResource(model.img)
        holder.itemView.setOnClickListener {
            // This copies the resolved, localized label, not the resource id, so the shared field
            // holds display text.
            ConstantTracker.nearByCategory = holder.title!!.text.toString()
            callBack.invoke(0)
        }

    }

    override fun getItemCount(): Int {

        return displayList.size
    }
}
