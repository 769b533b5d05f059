package com.velreza.liveradar.weathermap.ui.mylocation.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.velreza.liveradar.weathermap.R;
import com.velreza.liveradar.weathermap.data.model.address.Address;

import app.base.BaseViewHolder;
import app.radar.adapter.RadarListAdapter;

/**
 * Row of the saved-locations list (RadarListAdapter kind 1): the address name. A click returns
 * the row's position to the screen that opened the list (KEY_POSITION_ADDRESS) and closes it.
 */
public class MyLocationRowHolder extends BaseViewHolder {
    public final RadarListAdapter adapter;
    public final View frItemMyLocation;
    public final TextView tvAddressName;

    public MyLocationRowHolder(RadarListAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.frItemMyLocation = view.findViewById(R.id.fr_item_my_location);
        this.tvAddressName = view.findViewById(R.id.tv_address_location_item);
    }

    @Override
    public void bindItem(int position) {
        Object item = adapter.items.get(position);
        String name = item instanceof Address ? ((Address) item).formatted_address : String.valueOf(item);
        // Selecting the text lets a long name scroll as a marquee.
        tvAddressName.setSelected(true);
        tvAddressName.setText(name);
    }

    @Override
    public void bindData(final int position) {
        frItemMyLocation.setOnClickListener(v -> {
            if (adapter.listener instanceof Activity) {
                Activity activity = (Activity) adapter.listener;
                Intent intent = new Intent();
                intent.putExtra("KEY_POSITION_ADDRESS", position);
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
            }
        });
    }
}
