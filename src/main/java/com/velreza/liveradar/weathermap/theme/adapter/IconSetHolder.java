package com.velreza.liveradar.weathermap.theme.adapter;

import android.view.View;

import com.velreza.liveradar.weathermap.R;
import com.velreza.liveradar.weathermap.ui.customviews.WeatherIconView;

import app.adapter.IconDetailsAdapter;
import app.base.BaseViewHolder;

/**
 * One icon of an icon-set preview row (IconDetailsAdapter kind 0). The items are drawable ids.
 */
public final class IconSetHolder extends BaseViewHolder {
    public final IconDetailsAdapter adapter;
    public final WeatherIconView ivIconSet;

    public IconSetHolder(IconDetailsAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        ivIconSet = itemView.findViewById(R.id.iv_icon_set);
    }

    @Override
    public void bindItem(int position) {
        Object item = adapter.items.get(position);
        if (item instanceof Integer) {
            ivIconSet.setWeatherIcon((Integer) item);
        }
    }

    /** The preview icons take no taps: the whole set is picked by its row in the fragment. */
    @Override
    public void bindData(int position) {
        ivIconSet.setClickable(false);
    }
}
