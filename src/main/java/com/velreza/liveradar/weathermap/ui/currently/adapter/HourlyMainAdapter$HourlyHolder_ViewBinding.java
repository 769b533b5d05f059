/*
 * Binds the four child views of one hourly row into HourlyHolder's fields by id and clears them on
 * unbind. A missing id or a view of another type makes findRequiredViewAsType throw, naming the
 * field. unbind nulls target before the fields, so a second call throws IllegalStateException.
 */
package com.velreza.liveradar.weathermap.ui.currently.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velreza.liveradar.weathermap.R;
import com.velreza.liveradar.weathermap.ui.customviews.WeatherIconView;

public class HourlyMainAdapter$HourlyHolder_ViewBinding implements Unbinder {
    public HourlyMainAdapter.HourlyHolder target;

    @UiThread
    public HourlyMainAdapter$HourlyHolder_ViewBinding(HourlyMainAdapter.HourlyHolder target, View source) {
        this.target = target;

        // The temperature and time TextViews are written by HourlyHolder.bindData;
        // rlHourlyHomeItem takes the row's click listener.
        target.tvTemperatureHourlyItem = Utils.findRequiredViewAsType(source, R.id.tv_temperature_hourly_item, "field 'tvTemperatureHourlyItem'", TextView.class);
        target.ivHourlyItem = Utils.findRequiredViewAsType(source, R.id.iv_hourly_item, "field 'ivHourlyItem'", WeatherIconView.class);
        target.tvTimeHourlyItem = Utils.findRequiredViewAsType(source, R.id.tv_time_hourly_item, "field 'tvTimeHourlyItem'", TextView.class);
        target.rlHourlyHomeItem = Utils.findRequiredViewAsType(source, R.id.rl_hourly_home_item, "field 'rlHourlyHomeItem'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HourlyMainAdapter.HourlyHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTemperatureHourlyItem = null;
        target.ivHourlyItem = null;
        target.tvTimeHourlyItem = null;
        target.rlHourlyHomeItem = null;
    }
}
