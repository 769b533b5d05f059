/*
 * Shows a list of widget entries as cards and reports which card was tapped. Each card shows a
 * thumbnail taken from the entry's labelResId over a background. onCreateViewHolder inflates the
 * same row layout for every view type. onBindViewHolder first fills the row through the holder's
 * bindData, then attaches its click handler through bindListeners. The items list is kept by
 * reference, and the caller must assign listener before any card is tapped.
 */
package com.velreza.liveradar.weathermap.ui.currently.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velreza.liveradar.weathermap.R;

import logging.Logger;
import app.widget.info.WidgetInfoEntry;
import com.velreza.liveradar.weathermap.ui.base.BaseViewHolder;

import java.util.List;

public class WidgetAndNotificationAdapter extends RecyclerView.Adapter {

    public List<WidgetInfoEntry> items;
    /**
     * Read when a card is clicked, not when it is bound; if it is still null at that moment, the
     * click throws.
     */
    public OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(int pos);
    }

    public WidgetAndNotificationAdapter(List<WidgetInfoEntry> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder h = (BaseViewHolder) holder;
        h.bindData(position);
        h.bindListeners(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        View view = inflater.inflate(R.layout.item_widget_theme, parent, false);

        return new WidgetAndNotificationHolder(view);
    }

    public class WidgetAndNotificationHolder extends BaseViewHolder {

        @BindView(R.id.iv_thumbnail_widget) public ImageView ivThumbnailWidget;
        @BindView(R.id.iv_wallpaper_widget) public ImageView ivBackground;
        @BindView(R.id.btn_widget) public CardView btnWidget;

        public WidgetAndNotificationHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindData(int position) {

            try {
                // The background depends on the whole list's size: with zero or one entry it is
                // transparent, and with two or more every row gets bg_widget.
                if(items.size() < 2) {
                    ivBackground.setBackgroundResource(R.color.transparent);
                } else {
                    ivBackground.setBackgroundResource(R.drawable.bg_widget);
                }
                ivThumbnailWidget.setImageResource(items.get(position).labelResId);

            } catch(OutOfMemoryError e) {
                System.gc();
                Logger.log(e.toString());
            }
        }

        @Override
        public void bindListeners(int position) {
            // The lambda captures position at bind time, so the callback reports the index the row
            // had when it was last bound.
            btnWidget.setOnClickListener(view -> listener.onItemClick(position));
        }

        @Override
        public void clear() {

        }
    }
}
