/*
 * Holds the four views of a search result row, looked up once when the holder is created so the
 * adapter can fill them on each bind without searching the layout again.
 */
package com.velreza.liveradar.weathermap.ui.search.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velreza.liveradar.weathermap.R;

/**
 * One place row of the search list (SearchLocationAdapter): name, second line, and the
 * current-location icon.
 */
public final class SearchLocationHolder extends RecyclerView.ViewHolder {
    /**
     * The fields are public and final so the adapter reads them directly; a layout lacking one of
     * these ids leaves that field null.
     */
    public final TextView tvItemAddressSearch;
    public final TextView tvSecondAddress;
    public final View viewItem;
    public final ImageView ivCurrent;

    public SearchLocationHolder(View itemView) {
        super(itemView);
        tvItemAddressSearch = itemView.findViewById(R.id.tv_item_address_search);
        tvSecondAddress = itemView.findViewById(R.id.tv_second_address);
        viewItem = itemView.findViewById(R.id.view_item_search_location);
        ivCurrent = itemView.findViewById(R.id.iv_current);
    }
}
