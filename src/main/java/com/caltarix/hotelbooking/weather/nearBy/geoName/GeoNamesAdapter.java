/*
 * Renders a fixed list of Geoname results in a RecyclerView through view binding, inflating rows
 * with the context passed to the constructor. The list field is final and is never reassigned
 * here, so code that mutates the list must notify the adapter itself.
 */
package com.caltarix.hotelbooking.weather.nearBy.geoName;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.caltarix.hotelbooking.weather.databinding.OneGeoNameItemBinding;

import java.util.List;

/**
 * Lists GeoNames search results: the place name, then its first-order division and country. A tap
 * hands the place to the callback.
 */
public class GeoNamesAdapter extends RecyclerView.Adapter<GeoNamesAdapter.GeoNameViewHolder> {

    /**
     * Kept as passed, not copied; getItemCount and onBindViewHolder read it directly.
     */
    private final List<Geoname> list;
    private final Context context;
    private final GeoAdapterCallback callback;

    public GeoNamesAdapter(List<Geoname> list, Context context, GeoAdapterCallback callback) {
        this.list = list;
        this.context = context;
        this.callback = callback;
    }

    static class GeoNameViewHolder extends RecyclerView.ViewHolder {
        final OneGeoNameItemBinding binding;

        GeoNameViewHolder(OneGeoNameItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public GeoNameViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        return new GeoNameViewHolder(OneGeoNameItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull GeoNameViewHolder holder, int position) {
        Geoname geoname = list.get(position);
        // The progress bar is hidden on every bind, so a recycled row never keeps it visible.
        holder.binding.progressBar.setVisibility(View.GONE);
        holder.binding.tvFlagName.setText(geoname.getName());
        String adminName = geoname.getAdminName1();
        // For example, adminName1 "Ontario" with country "Canada" gives "Ontario, Canada", while a
        // null or empty adminName1 gives just "Canada".
        holder.binding.tvDetails.setText(adminName == null || adminName.isEmpty()
                ? geoname.getCountryName() : adminName + ", " + geoname.getCountryName());
        // The lambda captures this row's Geoname, so the callback receives the place bound at this
        // moment.
        holder.itemView.setOnClickListener(v -> callback.onItemClickedLiveEarth(geoname));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
