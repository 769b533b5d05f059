/*
 * Shows widget themes as cards, each with a shared wallpaper image and a per-item thumbnail, and
 * passes the chosen widget's class to a listener. The context is taken from the parent when a row
 * is created. It is later used for the click log and for finishing the host activity after an
 * out-of-memory error, while the wallpaper request uses the application context instead.
 */
package com.velreza.liveradar.weathermap.theme.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velreza.liveradar.weathermap.BaseApplication;
import com.velreza.liveradar.weathermap.R;

import e.g.b.d.d0.o;
import app.weather.radar.core.glide.ImageRequest;
import app.weather.radar.core.models.WidgetItem;
import app.weather.radar.core.ui.base.BaseViewHolder;
import app.weather.radar.core.utils.TemperatureConverter;

import java.util.ArrayList;
import java.util.List;

public class ThemeWidgetsAdapter extends RecyclerView.Adapter {
    /**
     * Set from the parent on each onCreateViewHolder.
     */
    public Context context;
    public WidgetClickListener listener;
    public List<WidgetItem> weatherWidgets = new ArrayList<>();
    /**
     * Drawable loaded into every row's wallpaper view, so all rows show the same image.
     */
    public Drawable placeholder;

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        this.context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_widget_theme, parent, false);
        return new ThemeWidgetHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder viewHolder = (BaseViewHolder) holder;
        viewHolder.bindItem(position);
        viewHolder.bindClick(position);
    }

    @Override
    public int getItemCount() {
        return weatherWidgets.size();
    }

    public class ThemeWidgetHolder extends BaseViewHolder {
        @BindView(R.id.iv_wallpaper_widget)
        public ImageView ivWallpaperWidget;
        @BindView(R.id.iv_thumbnail_widget)
        public ImageView ivThumbnailWidget;
        @BindView(R.id.btn_widget)
        public CardView btnWidget;

        public ThemeWidgetHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void bindItem(int position) {
            Context appContext = BaseApplication.getAppContext();
            ImageView wallpaperView = this.ivWallpaperWidget;
            // The wallpaper does not depend on the row; only the thumbnail below does.
            Drawable wallpaper = placeholder;
            if (appContext != null && wallpaperView != null) {
                try {
                    e.c.a.j_2 request = o.h(appContext).b();
                    request.a(wallpaper);
                    ((ImageRequest) request).placeholder(R.color.blue_app).centerCrop().a(wallpaperView);
                } catch (OutOfMemoryError e) {
                    // On out-of-memory the load is abandoned and a collection is requested, and
                    // when the captured context is an Activity, that screen is closed; other
                    // exceptions are only printed.
                    System.gc();
                    if (context instanceof Activity) ((Activity) context).finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The thumbnail still loads after either error, since the catch blocks do not return.
            TemperatureConverter.loadImage(BaseApplication.getAppContext(),ivThumbnailWidget,weatherWidgets.get(position).thumbnail);
        }

        @Override
        public void bindClick(int position) {
            // Logged on click, with the row appended; row 3 gives
            // "ACTION_CLICK_ITEM_WIDGET_3".
            btnWidget.setOnClickListener(v -> {
                o.c(context, "ACTION_CLICK_ITEM_WIDGET_" + position);
                // position is fixed when the row is bound, so the click reports the widget class
                // of that item.
                listener.onWidgetSelected(weatherWidgets.get(position).widgetClass);
            });
        }

        @Override
        public void unbind() {

        }
    }

    public interface WidgetClickListener {
        void onWidgetSelected(Class<?> view);
    }
}
