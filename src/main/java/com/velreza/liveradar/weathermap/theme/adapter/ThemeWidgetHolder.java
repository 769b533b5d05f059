/*
 * Binds one widget row. bindItem puts the same clear-sky wallpaper behind every row and takes the
 * thumbnail from the entry's labelResId. bindData sends the card's tap to an ItemClickListener
 * with kind 1 and this row's position.
 */
package com.velreza.liveradar.weathermap.theme.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.velreza.liveradar.weathermap.R;

import app.adapter.ItemClickListener;
import app.adapter.ThemePreviewAdapter;
import app.base.BaseViewHolder;
import app.widget.info.WidgetInfoEntry;

/**
 * One widget in the widget theme list (ThemePreviewAdapter kind 0): its preview picture, and a
 * tap that configures or previews the widget (ItemClickListener kind 1).
 */
public final class ThemeWidgetHolder extends BaseViewHolder {
    public final ThemePreviewAdapter adapter;
    public final ImageView ivWallpaperWidget;
    public final ImageView ivThumbnailWidget;
    public final CardView btnWidget;

    public ThemeWidgetHolder(ThemePreviewAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        ivWallpaperWidget = itemView.findViewById(R.id.iv_wallpaper_widget);
        ivThumbnailWidget = itemView.findViewById(R.id.iv_thumbnail_widget);
        btnWidget = itemView.findViewById(R.id.btn_widget);
    }

    @Override
    public void bindItem(int position) {
        // The backdrop is set before the item check, so it appears even when the item is not a
        // WidgetInfoEntry.
        ivWallpaperWidget.setImageResource(R.drawable.bg_weather_clear_sky_normal);
        Object item = adapter.items.get(position);
        // A labelResId of 0 names no resource, so the thumbnail is left as it was instead of being
        // set from an invalid id.
        if (item instanceof WidgetInfoEntry && ((WidgetInfoEntry) item).labelResId != 0) {
            ivThumbnailWidget.setImageResource(((WidgetInfoEntry) item).labelResId);
        }
    }

    @Override
    public void bindData(int position) {
        btnWidget.setOnClickListener(new ItemClickListener(position, 1, this));
    }
}
