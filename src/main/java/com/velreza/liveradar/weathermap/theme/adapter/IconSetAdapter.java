/*
 * Shows a list of integer weather icon ids in a RecyclerView, one WeatherIconView per row. Each
 * row is inflated from adapter_icon_set and its holder binds views through ButterKnife. Binding a
 * row sets its icon from items and attaches a click handler that calls the adapter's listener.
 */
package com.velreza.liveradar.weathermap.theme.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velreza.liveradar.weathermap.R;
import com.velreza.liveradar.weathermap.ui.customviews.WeatherIconView;

import app.weather.radar.core.ui.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class IconSetAdapter extends RecyclerView.Adapter {
    public ItemClickListener listener;
    public List<Integer> items = new ArrayList<>();

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_icon_set, parent, false);
        return new IconSetHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates IconSetHolder, which is a
        // BaseViewHolder.
        BaseViewHolder viewHolder = (BaseViewHolder) holder;
        viewHolder.bindItem(position);
        viewHolder.bindClick(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Inner rather than static, so it reads the adapter's current items and listener.
     */
    public class IconSetHolder extends BaseViewHolder {
        @BindView(R.id.iv_icon_set)
        public WeatherIconView ivIconSet;

        public IconSetHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void bindItem(int position) {
            ivIconSet.setWeatherIcon(items.get(position));
        }

        @Override
        public void bindClick(int item) {
            ivIconSet.setOnClickListener(v -> {
                // The listener gets no position and must be set before the first click.
                listener.onItemClick();
            });
        }

        @Override
        public void unbind() {

        }
    }

    public interface ItemClickListener {
        void onItemClick();
    }
}
