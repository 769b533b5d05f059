/*
 * Shows GeoPlace search results in a RecyclerView and hands a tapped row's place to
 * OnPlaceClickListener. Callers set the public places list and showCurrentLocation flag directly.
 * getItemCount and onBindViewHolder read them on each layout pass. Every row is inflated from
 * item_search_location, and ButterKnife fills its view fields inside SearchLocationHolder.
 */
package com.velreza.liveradar.weathermap.ui.search.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velreza.liveradar.weathermap.R;
import com.velreza.liveradar.weathermap.data.model.mapbox.GeoPlace;

import java.util.ArrayList;
import java.util.List;

public class AdapterSearchLocation extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public OnPlaceClickListener listener;
    /**
     * Starts empty rather than null, so getItemCount returns 0 before any results are set.
     */
    public List<GeoPlace> places = new ArrayList<>();
    // When set, rows show the current-location icon and label instead of the place name.
    public boolean showCurrentLocation = false;

    public interface OnPlaceClickListener {
        void onPlaceClick(GeoPlace place);
    }

    public AdapterSearchLocation(Context context, OnPlaceClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return places.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder returns only SearchLocationHolder, whatever
        // the view type.
        SearchLocationHolder holder = (SearchLocationHolder) viewHolder;
        // The flag applies to every row at once, not per position. Both branches set ivCurrent's
        // visibility because a recycled holder keeps whatever visibility it had last.
        if (showCurrentLocation) {
            holder.ivCurrent.setVisibility(View.VISIBLE);
            holder.tvItemAddressSearch.setText(context.getString(R.string.lbl_current_location));
        } else {
            holder.ivCurrent.setVisibility(View.GONE);
            holder.tvItemAddressSearch.setText(places.get(position).address_name);
        }
        // The second line always shows matching_name, even when the first line shows the
        // current-location label.
        holder.tvSecondAddress.setText(places.get(position).matching_name);
        // The place is looked up from places at click time, using the position captured when the
        // row was bound.
        holder.viewItem.setOnClickListener(view -> listener.onPlaceClick(places.get(position)));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent lets its layout params apply. attachToRoot is false because RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_search_location, parent, false);
        return new AdapterSearchLocation.SearchLocationHolder(view);
    }

    public class SearchLocationHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_address_search) public TextView tvItemAddressSearch;
        @BindView(R.id.tv_second_address) public TextView tvSecondAddress;
        @BindView(R.id.view_item_search_location) public View viewItem;
        @BindView(R.id.iv_current) public ImageView ivCurrent;

        public SearchLocationHolder(View itemView) {
            super(itemView);
            // Fills the four @BindView fields from itemView, so they are usable once the
            // constructor returns.
            ButterKnife.bind(this, itemView);
        }
    }
}
