package com.velreza.liveradar.weathermap.ui.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Holder of the home cards' lists: binds a row's data, then its listeners; clear releases it. */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    protected BaseViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bindData(int position);

    public abstract void bindListeners(int position);

    public abstract void clear();
}
