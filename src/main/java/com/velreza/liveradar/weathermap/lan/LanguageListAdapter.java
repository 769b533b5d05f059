/*
 * Supplies the rows for a language list in which one row is shown as checked. Each row inflates
 * layout_item_change_language into a ChangeLanguageAdapter$ViewHolder, and binding sets the row's
 * text and checkbox from languageNames and selectedPosition.
 */
package com.velreza.liveradar.weathermap.lan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velreza.liveradar.weathermap.R;

import java.util.ArrayList;

public final class LanguageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Index of the row shown checked, starting at 0; rows already on screen reflect a change only
     * after they are rebound.
     */
    public int selectedPosition;
    /**
     * Starts empty, so the list shows no rows until names are assigned.
     */
    public ArrayList<String> languageNames;

    public LanguageListAdapter() {
        selectedPosition = 0;
        languageNames = new ArrayList<>();
    }

    // number of rows
    @Override
    public int getItemCount() {
        return languageNames.size();
    }

    // creates the view holder for a row
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_change_language, parent, false);
        return new ChangeLanguageAdapter$ViewHolder(this, view);
    }

    // binds a row to its language name and checked state
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Data is read through the holder's adapter reference, which is the adapter passed in
        // onCreateViewHolder.
        ChangeLanguageAdapter$ViewHolder viewHolder = (ChangeLanguageAdapter$ViewHolder) holder;
        viewHolder.position = position;
        viewHolder.tvCountry.setText(viewHolder.adapter.languageNames.get(position));
        boolean selected = (position == viewHolder.adapter.selectedPosition);
        viewHolder.cbCountry.setChecked(selected);
    }
}
