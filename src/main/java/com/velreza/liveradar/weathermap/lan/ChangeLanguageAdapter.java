/*
 * Backs a single-choice list of language names in which exactly one row shows a checked radio
 * button. All holders share the adapter's selectedPosition: binding checks the row whose index
 * equals it, and a click moves it and rebinds the old row so that row's radio button clears.
 */
package com.velreza.liveradar.weathermap.lan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velreza.liveradar.weathermap.R;

import java.util.ArrayList;

public class ChangeLanguageAdapter extends RecyclerView.Adapter {

    /**
     * Index into countries of the checked row; it starts at 0, so the first entry shows as checked
     * before any click.
     */
    public int selectedPosition = 0;
    public ArrayList<String> countries = new ArrayList<>();

    @Override
    public int getItemCount() {
        return countries.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The index is stored on every bind because recycled holders move between rows, and
        // onViewClicked reads it to know which index to select.
        viewHolder.position = position;
        viewHolder.tvCountry.setText(countries.get(position));
        viewHolder.checked = position == selectedPosition;
        viewHolder.cbCountry.setChecked(viewHolder.checked);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_lan_dialog, parent, false);
        return new ViewHolder(itemView);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rb_check_country)
        public RadioButton cbCountry;
        @BindView(R.id.tv_item_country)
        public TextView tvCountry;

        public boolean checked = false;
        public int position;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // This fills cbCountry and tvCountry, which onBindViewHolder and onViewClicked use.
            ButterKnife.bind(this, itemView);
        }

        // Selects this row and refreshes the previously selected one
        public void onViewClicked() {
            int previousPosition = selectedPosition;
            selectedPosition = position;
            notifyItemChanged(previousPosition);
            // The clicked row is checked directly instead of being rebound; for example, with 2
            // selected, a click on row 5 sets selectedPosition to 5, rebinds row 2 unchecked and
            // ticks row 5 at once.
            cbCountry.setChecked(true);
        }
    }
}
