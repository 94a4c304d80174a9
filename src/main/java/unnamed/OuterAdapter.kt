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

class OuterAdapter(
    val mContext: Context,
    var list: ArrayList<TrendingVideoModel>,
    private val itemCallback: ItemCallback
) :
    RecyclerView.Adapter<OuterAdapter.CarouselItemViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarouselItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.outer_adapter, parent, false)
        return CarouselItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: CarouselItemViewHolder, position: Int) {
        // Row order follows the first appearance of each category in list, and it is recomputed on
        // every bind.
        val country = getUniqueCountries()[position]

        // For example, "north_america" becomes "North America".
        holder.title!!.text = country.split("_").joinToString(" ") { it.capitalize() }

        val filteredList = list.filter { it.category == country }
        // Preview row shows up to 7 random videos of this category
        val firstVideo = if (filteredList.isNotEmpty()) filteredList.shuffled().take(7) else emptyList()

        // The shuffle runs on each bind, so a row scrolled back into view shows a different set of
        // videos.
        setRecyclerView(holder, firstVideo, filteredList, country)


       // "See all" passes every video of the category, not just the preview.
       holder.tVSeeAll!!.setOnClickListener {
           itemCallback.onItemClick(country, filteredList)
       }
    }

    override fun getItemCount(): Int {
        return getUniqueCountries().size
    }

    private fun setRecyclerView(
        holder: CarouselItemViewHolder,
        firstVideo: List<TrendingVideoModel>,
        filteredList: List<TrendingVideoModel>,
        country: String
    ) {
        // The inner adapter gets the preview plus its own copy of the whole category.
        var innerAdapter = InnerAdapter(mContext, firstVideo, ArrayList(filteredList), itemCallback, country)
        holder.recyclerView!!.adapter = innerAdapter

        val layoutManager =
            LinearLayoutManager(holder.itemView.context, LinearLayoutManager.HORIZONTAL, false)

        holder.recyclerView!!.layoutManager = layoutManager
    }

    private fun getUniqueCountries(): List<String> {
        return list.map { it.category }.distinct()
    }


    /**
     * The reference is replaced without copying, and every row is redrawn because categories and
     * their order may change.
     */
    fun filterList(filterList: ArrayList<TrendingVideoModel>) {
        list = filterList

        notifyDataSetChanged()
    }

    class CarouselItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var recyclerView: RecyclerView? = view.findViewById(R.id.recyclerView)
        var title: TextView? = view.findViewById(R.id.titleOuter)
        var tVSeeAll: TextView? = view.findViewById(R.id.tVSeeAll)
    }
}
