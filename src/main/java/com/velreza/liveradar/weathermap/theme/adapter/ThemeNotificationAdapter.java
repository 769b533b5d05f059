/*
 * Lists notification themes as preview cards and marks the one at selectedPosition with a check
 * icon. Rows are inflated from item_notification_theme. Binding a row loads the item's preview
 * through TemperatureConverter.loadImage with the application context and attaches a click handler
 * to the card that reports a theme number to the listener.
 */
package com.velreza.liveradar.weathermap.theme.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velreza.liveradar.weathermap.BaseApplication;
import com.velreza.liveradar.weathermap.R;

import app.weather.radar.core.models.theme.notification.NotificationTheme;
import app.weather.radar.core.ui.base.BaseViewHolder;
import app.weather.radar.core.utils.TemperatureConverter;

import java.util.ArrayList;
import java.util.List;

public class ThemeNotificationAdapter extends RecyclerView.Adapter {
    public List<NotificationTheme> items = new ArrayList<>();
    public ThemeClickListener listener;

    /**
     * Nothing in this class assigns it, so it defaults to 0, which marks the first row.
     */
    public int selectedPosition;

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notification_theme, parent, false);
        return new ThemeNotificationHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder viewHolder = (BaseViewHolder) holder;
        viewHolder.bindItem(position);
        viewHolder.bindClick(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ThemeNotificationHolder extends BaseViewHolder {
        @BindView(R.id.iv_notification_preview)
        public ImageView ivNotification;
        @BindView(R.id.btn_notification_item)
        public CardView btnWidget;
        @BindView(R.id.btn_apply_notification)
        public TextView btnApplyNotification;
        @BindView(R.id.iv_checked_notification)
        public ImageView ivChecked;

        public ThemeNotificationHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void bindItem(int position) {
            TemperatureConverter.loadImage(BaseApplication.getAppContext(),ivNotification,items.get(position).preview);
            // Only the matching row shows the check; every other row hides it with GONE, which
            // also clears it from recycled rows that showed it before.
            if (selectedPosition == position){
                ivChecked.setVisibility(View.VISIBLE);
            }else{
                ivChecked.setVisibility(View.GONE);
            }
        }

        @Override
        public void bindClick(int item) {
            btnWidget.setOnClickListener(v -> {
                // The theme number is one-based: a click on row 0 reports theme 1 and row 2
                // reports theme 3, while selectedPosition is compared with the zero-based row.
                listener.onThemeSelected(item + 1);
            });
        }

        @Override
        public void unbind() {

        }
    }

    public interface ThemeClickListener {
        void onThemeSelected(int theme);
    }
}
