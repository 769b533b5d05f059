package com.velreza.liveradar.weathermap.lan;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.k0_2;
import androidx.recyclerview.widget.l1_2;

import com.velreza.liveradar.weathermap.R;

import java.util.ArrayList;

public final class LanguageListAdapter extends k0_2 {

    public int selectedPosition;
    public ArrayList<String> languageNames;

    public LanguageListAdapter() {
        selectedPosition = 0;
        languageNames = new ArrayList<>();
    }

    // number of rows
    @Override
    public int a() {
        return languageNames.size();
    }

    // creates the view holder for a row
    @Override
    public l1_2 g(RecyclerView parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_change_language, parent, false);
        return new ChangeLanguageAdapter$ViewHolder(this, view);
    }

    // binds a row to its language name and checked state
    @Override
    public void f(l1_2 holder, int position) {
        ChangeLanguageAdapter$ViewHolder viewHolder = (ChangeLanguageAdapter$ViewHolder) holder;
        viewHolder.position = position;
        viewHolder.tvCountry.setText(viewHolder.adapter.languageNames.get(position));
        boolean selected = (position == viewHolder.adapter.selectedPosition);
        viewHolder.cbCountry.setChecked(selected);
    }
}
