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
import shared.weather.app.common.model.WidgetTheme;
import shared.weather.app.common.ui.base.BaseHolder;

import java.util.List;

/**
 * Shows one row per widget theme and reports taps by adapter position through the listener field.
 */
public class WidgetAndNotificationAdapter extends RecyclerView.Adapter {

    public List<WidgetTheme> items;
    public OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(int pos);
    }

    /**
     * The caller's list is kept as the same object, not a copy, so later changes to it appear
     * after a notify call.
     */
    public WidgetAndNotificationAdapter(List<WidgetTheme> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BaseHolder h = (BaseHolder) holder;
        h.bind(position);
        h.bindListener(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        View view = inflater.inflate(R.layout.item_widget_theme, parent, false);

        return new WidgetAndNotificationHolder(view);
    }

    public class WidgetAndNotificationHolder extends BaseHolder {

        @BindView(R.id.iv_thumbnail_widget) public ImageView ivThumbnailWidget;
        @BindView(R.id.iv_wallpaper_widget) public ImageView ivBackground;
        @BindView(R.id.btn_widget) public CardView btnWidget;

        public WidgetAndNotificationHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {

            try {
                // With fewer than two themes the row gets a transparent background instead of
                // bg_widget.
                if(items.size() < 2) {
                    ivBackground.setBackgroundResource(R.color.transparent);
                } else {
                    ivBackground.setBackgroundResource(R.drawable.bg_widget);
                }
                ivThumbnailWidget.setImageResource(items.get(position).thumbnailResId);

            } catch(OutOfMemoryError e) {
                // Loading the thumbnail can exhaust memory. The error is swallowed after a
                // collection hint and a log entry, so the row keeps whatever it showed before.
                System.gc();
                Logger.log(e.toString());
            }
        }

        @Override
        public void bindListener(int position) {
            // The listener is read only when a tap happens, so it must be assigned before any tap.
            // The position passed is the one captured at bind time.
            btnWidget.setOnClickListener(view -> listener.onItemClick(position));
        }

        @Override
        public void unbind() {

        }
    }
}
