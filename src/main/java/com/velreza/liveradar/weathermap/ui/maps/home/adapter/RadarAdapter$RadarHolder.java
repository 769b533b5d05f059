/*
 * Binds one row of a radar-type list from its adapter. `bindItem` reads the RadarItem at the
 * position, shows its title, and marks the row selected when its id matches the adapter's
 * selection. Unless any of three unlock checks passes, it shows a lock overlay on the last five
 * rows. `bindData` attaches separate click listeners to the row button and the lock overlay. The
 * view fields are filled by `ButterKnife.bind` in the constructor, so both bind methods depend on
 * construction having completed.
 */
package com.velreza.liveradar.weathermap.ui.maps.home.adapter;


import com.velreza.liveradar.weathermap.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.data.holder.AppConfig;

import app.weather.helpers.AppUtils;

import app.binding.BindView;
import butterknife.ButterKnife;

import com.core.adslib.sdk.openbeta.AdsTestUtils;

import app.radar.adapter.RadarItemClickListener;
import app.radar.adapter.RadarListAdapter;

import app.radar.model.RadarItem;

import app.base.BaseViewHolder;

public class RadarAdapter$RadarHolder extends BaseViewHolder {
    @BindView
    RelativeLayout btnRadarType;
    @BindView
    ImageView ivRadarType;
    @BindView
    RelativeLayout rlUnlockPro;
    @BindView
    TextView tvRadarType;
    /**
     * Supplies the item list, the current selection and the context for resources.
     */
    public final RadarListAdapter adapter;

    public RadarAdapter$RadarHolder(RadarListAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        // Until this runs, the four bound view fields are null.
        ButterKnife.bind(this, view);
    }

    @Override
    public final void bindItem(int i) {
        RadarListAdapter rLadarAdapter = this.adapter;
        RadarItem radarSettingItem = (RadarItem) rLadarAdapter.items.get(i);
        this.tvRadarType.setText(radarSettingItem.title);
        // The selection is compared case-insensitively with the item id; `selectedItems` is cast
        // to String, so a non-String value throws ClassCastException.
        if (radarSettingItem.id.equalsIgnoreCase((String) rLadarAdapter.selectedItems)) {
            this.tvRadarType.setTextColor(rLadarAdapter.context.getResources().getColor(R.color.white_text));
            this.ivRadarType.setImageResource(radarSettingItem.selectedIcon);
        } else {
            this.tvRadarType.setTextColor(rLadarAdapter.context.getResources().getColor(R.color.white_alpha_text));
            this.ivRadarType.setImageResource(radarSettingItem.unselectedIcon);
        }
        // Passing any one unlock check hides the overlay and returns early, keeping the selected
        // or unselected colour chosen above.
        if (AdsTestUtils.isInAppPurchase(rLadarAdapter.context) || AppUtils.isFeatureUnlocked(rLadarAdapter.context) || AppConfig.unlockAll) {
            this.rlUnlockPro.setVisibility(View.GONE);
            return;
        }
        // Without premium, the last five items are shown as locked.
        int adsItems = rLadarAdapter.items.size();
        // With 12 items, positions 7 to 11 show the overlay. Their text is forced to the dimmed
        // colour even when selected. With five or fewer items, every row is locked.
        if (i != adsItems - 2 && i != adsItems - 1 && i != adsItems - 3 && i != adsItems - 4 && i != adsItems - 5) {
            this.rlUnlockPro.setVisibility(View.GONE);
        } else {
            this.rlUnlockPro.setVisibility(View.VISIBLE);
            this.tvRadarType.setTextColor(rLadarAdapter.context.getResources().getColor(R.color.white_alpha_text));
        }
    }

    @Override
    public final void bindData(int i) {
        // The codes 0 and 1 let one listener class tell a row tap from a lock-overlay tap; the
        // position is captured at bind time.
        this.btnRadarType.setOnClickListener(new RadarItemClickListener(this, i, 0));
        this.rlUnlockPro.setOnClickListener(new RadarItemClickListener(this, i, 1));
    }

}
