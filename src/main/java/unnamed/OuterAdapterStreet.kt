/*
 * Shows one carousel row per distinct video category, each with a horizontal strip of that
 * category's videos and a see-all link. getItemCount and onBindViewHolder both recompute the
 * categories from list, so rows always follow the current list. Binding filters the row's videos,
 * installs a new InnerAdapter and sends see-all taps to itemCallback.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.caltarix.hotelbooking.weather.R
import com.caltarix.hotelbooking.weather.reels.ItemCallback
import com.caltarix.hotelbooking.weather.reels.adapter.InnerAdapter
import com.caltarix.hotelbooking.weather.reels.model.TrendingVideoModel

class OuterAdapterStreet(
    val mContext: Context,
    var list: ArrayList<TrendingVideoModel>,
    private val itemCallback: ItemCallback
) :
    RecyclerView.Adapter<OuterAdapterStreet.CarouselItemViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarouselItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.outer_adapter, parent, false)
        return CarouselItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: CarouselItemViewHolder, position: Int) {
        // Categories keep first-appearance order: videos tagged a, b, a give row 0 = a and row 1 =
        // b.
        val category = getUniqueCategories()[position]

        // For example, "street_food" becomes "Street Food".
        holder.title!!.text = category.split("_").joinToString(" ") { it.capitalize() }

        val filteredList = list.filter { it.category == category }
        // Preview row shows up to 7 random videos of this category
        val previewVideos = if (filteredList.isNotEmpty()) filteredList.shuffled().take(7) else emptyList()

        setRecyclerView(holder, previewVideos, filteredList, category)


       holder.tVSeeAll!!.setOnClickListener {
           itemCallback.onItemClick(category, filteredList)
       }
    }

    override fun getItemCount(): Int {
        return getUniqueCategories().size
    }

    private fun setRecyclerView(
        holder: CarouselItemViewHolder,
        previewVideos: List<TrendingVideoModel>,
        filteredList: List<TrendingVideoModel>,
        category: String
    ) {
        // A new adapter is built on each bind; it receives the preview for display plus a copy of
        // the full category list.
        var innerAdapter = InnerAdapter(mContext, previewVideos, ArrayList(filteredList), itemCallback, category)
        holder.recyclerView!!.adapter = innerAdapter

        val layoutManager =
            LinearLayoutManager(holder.itemView.context, LinearLayoutManager.HORIZONTAL, false)

        holder.recyclerView!!.layoutManager = layoutManager
    }

    private fun getUniqueCategories(): List<String> {
        return list.map { it.category }.distinct()
    }


    fun filterList(filterList: ArrayList<TrendingVideoModel>) {
        // Keeps the passed list itself rather than a copy, then redraws every row because the
        // categories may have changed.
        list = filterList

        notifyDataSetChanged()
    }

    class CarouselItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var recyclerView: RecyclerView? = view.findViewById(R.id.recyclerView)
        var title: TextView? = view.findViewById(R.id.titleOuter)
        var tVSeeAll: TextView? = view.findViewById(R.id.tVSeeAll)
    }
}
