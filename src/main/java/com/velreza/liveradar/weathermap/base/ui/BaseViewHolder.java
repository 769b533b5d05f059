package com.velreza.liveradar.weathermap.base.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A list row that binds the item at a position (its extras separately) and can release it. */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bindItem(int position);

    public abstract void bindExtras(int position);

    public abstract void releaseItem();
}
