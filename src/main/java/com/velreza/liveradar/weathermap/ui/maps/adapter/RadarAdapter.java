/*
 * Lists the radar sources a user can pick from, highlighting the one whose id matches selectedId
 * and covering locked entries with an upgrade overlay. Each bind sets the label, colour and icon,
 * then decides on the overlay from the purchase state and radarSource. bindListeners sends taps on
 * the row to the RadarSelectionListener and taps on the overlay to the premium screen.
 */
package com.velreza.liveradar.weathermap.ui.maps.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.core.adslib.sdk.openbeta.AdsTestUtils;
import com.velreza.liveradar.weathermap.R;
import com.velreza.liveradar.weathermap.ui.premium.PremiumActivity;

import app.weather.radar.live.ui.base.BaseViewHolder;
import app.weather.radar.live.ui.maps.model.AddressItem;

import java.util.ArrayList;
import java.util.List;

public class RadarAdapter extends RecyclerView.Adapter {

    /**
     * Used for colours, the purchase check and starting the premium screen. Nothing in this class
     * assigns it, so it must be set before rows are bound.
     */
    public Context context;
    public List<AddressItem> items = new ArrayList<>();
    /**
     * Compared with each item's id ignoring case; the empty default matches only an item whose id
     * is empty.
     */
    public String selectedId = "";
    /**
     * Must be set before any row is tapped, because the row click handler calls it directly.
     */
    public RadarSelectionListener listener;
    /**
     * Names the radar source currently shown. For the NOAA and AccuWeather values, no row gets the
     * overlay.
     */
    public String radarSource = "";

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        ((BaseViewHolder) holder).bind(i);
        ((BaseViewHolder) holder).bindListeners(i);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_menu_radar, viewGroup, false);
        return new RadarHolder(view);
    }

    public interface RadarSelectionListener{
        void onRadarSelected(AddressItem item);
    }

    public class RadarHolder extends BaseViewHolder {
        @BindView(R.id.iv_radar_type)
        public ImageView ivRadarType;
        @BindView(R.id.tv_radar_type)
        public TextView tvRadarType;
        @BindView(R.id.fr_radar_type)
        public RelativeLayout btnRadarType;
        @BindView(R.id.rl_over_pro)
        public RelativeLayout rlUnlockPro;

        public RadarHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int pos) {
            AddressItem item = items.get(pos);
            tvRadarType.setText(item.name);
            if (item.id.equalsIgnoreCase(selectedId)) {
                tvRadarType.setTextColor(context.getResources().getColor(R.color.white));
                ivRadarType.setImageResource(item.selectedIconRes);
            } else {
                tvRadarType.setTextColor(context.getResources().getColor(R.color.white_alpha));
                ivRadarType.setImageResource(item.iconRes);
            }
            if(AdsTestUtils.isInAppPurchase(context)){
                rlUnlockPro.setVisibility(View.GONE);
            }else {
                if (radarSource.equalsIgnoreCase("RADAR_NOAA")||
                        radarSource.equalsIgnoreCase("RADAR_ACCU_WEATHER")){
                    rlUnlockPro.setVisibility(View.GONE);
                }else {
                    // The last two radar types are locked for users without the purchase
                    if(pos == items.size()-2 || pos == items.size()-1){
                        rlUnlockPro.setVisibility(View.VISIBLE);
                        tvRadarType.setTextColor(context.getResources().getColor(R.color.white_alpha));
                    }else {
                        rlUnlockPro.setVisibility(View.GONE);
                    }
                }
            }

        }

        @Override
        public void bindListeners(int pos) {
            // The lambda captures pos at bind time, so it stays correct only until the row is
            // bound again.
            btnRadarType.setOnClickListener(view -> listener.onRadarSelected(items.get(pos)));
            rlUnlockPro.setOnClickListener(view -> {
                context.startActivity(PremiumActivity.a(context));
            });
        }

        @Override
        public void clear() {
        }
    }
}
