/*
 * Shows search results as rows inflated from item_search_location, one row per entry in items, and
 * reads each entry as a GeoPlace whose address_name and matching_name fill the two text lines.
 * Callers fill items and set isCurrentLocation directly. While that flag is true, every row shows
 * the current-location string and icon as its main line instead. Each row's click goes to an
 * ItemClickListener built with the row position, the code 3 and this adapter.
 */
package com.velreza.liveradar.weathermap.ui.search.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ItemClickListener;

import callbacks.SearchLocationListener;

import com.velreza.liveradar.weathermap.R;
import com.velreza.liveradar.weathermap.data.model.mapbox.GeoPlace;

import java.util.ArrayList;

public final class SearchLocationAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final SearchLocationListener listener;

    public final ArrayList items = new ArrayList();
    public boolean isCurrentLocation = false;

    public SearchLocationAdapter(Context context, SearchLocationListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override // RecyclerView.Adapter
    public final int getItemCount() {
        return items.size();
    }

    @Override // RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SearchLocationHolder innerHolder = (SearchLocationHolder) holder;

        if(isCurrentLocation) {
            innerHolder.ivCurrent.setVisibility(View.VISIBLE);
            innerHolder.tvItemAddressSearch.setText(context.getString(R.string.current_location));
        } else {
            innerHolder.ivCurrent.setVisibility(View.GONE);
            innerHolder.tvItemAddressSearch.setText(((GeoPlace) items.get(position)).address_name);
        }

        // This runs in both branches, so even in current-location mode every position must hold a
        // GeoPlace; any other object fails the cast.
        innerHolder.tvSecondAddress.setText(((GeoPlace) items.get(position)).matching_name);
        innerHolder.viewItem.setOnClickListener(new ItemClickListener(position, 3, this));
    }

    @Override // RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_search_location, parent, false);

        return new SearchLocationHolder(view);
    }
}
