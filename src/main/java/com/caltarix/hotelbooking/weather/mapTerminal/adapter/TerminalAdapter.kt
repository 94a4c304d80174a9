/*
 * Shows airport rows in a RecyclerView, each with the airport name as its title and an image
 * loaded in the background through Coil. A spinner is visible while the image request runs. A
 * row's pending request is kept on its view holder and disposed before the next one starts, so a
 * recycled row does not receive an image meant for an earlier position. Tapping a row passes that
 * row's airport model to the callback given at construction.
 */
package com.caltarix.hotelbooking.weather.mapTerminal.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import coil.ImageLoader
import coil.request.CachePolicy
import coil.request.Disposable
import coil.request.ImageRequest
import coil.target.Target
import com.caltarix.hotelbooking.weather.R
import com.caltarix.hotelbooking.weather.mapTerminal.model.TerminalAirportModel

class TerminalAdapter(
    val mContext: Context,
    private var displayList: List<TerminalAirportModel>,
    val callback: (TerminalAirportModel) -> Unit
): RecyclerView.Adapter<TerminalAdapter.CarouselItemViewHolder>() {


    /**
     * Every view reference is nullable and looked up once per inflated row, and onBindViewHolder
     * asserts each one non-null with !!.
     */
    class CarouselItemViewHolder(view: View): RecyclerView.ViewHolder(view){
        var iconImg: ImageView? = view.findViewById(R.id.iconImg)
        var title: TextView? = view.findViewById(R.id.tVVideoName)
        var viewBlack: View? = view.findViewById(R.id.viewBlack)
        var download: TextView? = view.findViewById(R.id.tVVideoDownload)
        var progressBar: ProgressBar? = view.findViewById(R.id.progressBar)
        // The row's image request in flight, disposed when the row is bound again.
        var request: Disposable? = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarouselItemViewHolder {
        return CarouselItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.terminal_adapter, parent, false))
    }

    override fun onBindViewHolder(holder: CarouselItemViewHolder, position: Int) {

        val data = displayList[position]

        holder.title!!.text = data.airport_name

       // load the smaller "_250" variant of the image
       val img_url =  data.img_url.replace(".jpg", "_250.jpg")

            // Dispose first: otherwise the older request could finish after the new one and put
            // the previous airport's image into this row.
            holder.request?.dispose()
            holder.request = ImageLoader(holder.iconImg!!.context).enqueue(
                ImageRequest.Builder(holder.iconImg!!.context)
                    .data(img_url)
                    .crossfade(true)
                    .placeholder(R.drawable.ic_launcher_background)
                    .size(1000)
                    .diskCachePolicy(CachePolicy.ENABLED)
                    .memoryCachePolicy(CachePolicy.ENABLED)
                    .target(object : Target {
                        // The spinner shows from request start until success or error; the
                        // placeholder replaces the image of the airport the row showed before.
                        override fun onStart(placeholder: Drawable?) {
                            holder.iconImg!!.setImageDrawable(placeholder)
                            holder.progressBar!!.visibility=View.VISIBLE
                        }

                        override fun onSuccess(result: Drawable) {
                            holder.iconImg!!.setImageDrawable(result)
                            holder.progressBar!!.visibility=View.GONE
                        }

                        // On failure the image view keeps the placeholder; only the spinner is
                        // hidden.
                        override fun onError(error: Drawable?) {
                            holder.progressBar!!.visibility=View.GONE
                        }
                    })
                    .build()
            )

        // The listener captures this bind's data, so after recycling the row reports the airport
        // it was most recently bound to.
        holder.itemView.setOnClickListener {
            callback(data)
        }

    }

    override fun getItemCount(): Int {
        return displayList.size
    }

}
