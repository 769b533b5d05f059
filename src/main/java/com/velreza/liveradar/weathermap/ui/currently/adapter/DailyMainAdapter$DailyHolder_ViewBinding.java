/*
 * Looks up the six child views of one daily row by id, stores them in DailyHolder's fields, and
 * clears those fields on unbind. findRequiredViewAsType throws if an id is missing or the view has
 * another type, and names the field in its message. unbind nulls target before the fields, so a
 * second call throws IllegalStateException.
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

public class DailyMainAdapter$DailyHolder_ViewBinding implements Unbinder {
    public DailyMainAdapter.DailyHolder target;

    @UiThread
    public DailyMainAdapter$DailyHolder_ViewBinding(DailyMainAdapter.DailyHolder target, View source) {
        this.target = target;

        // rlDailyItem and btnDateDailyItem are both LinearLayouts; DailyHolder.bindListeners
        // attaches the click handlers to them.
        target.rlDailyItem = Utils.findRequiredViewAsType(source, R.id.ll_daily_item, "field 'rlDailyItem'", LinearLayout.class);
        target.tvDateDaily = Utils.findRequiredViewAsType(source, R.id.tv_date_daily_item, "field 'tvDateDaily'", TextView.class);
        target.ivStatusDailyItem = Utils.findRequiredViewAsType(source, R.id.iv_status_daily_item, "field 'ivStatusDailyItem'", WeatherIconView.class);
        target.btnDateDailyItem = Utils.findRequiredViewAsType(source, R.id.btn_date_daily_item, "field 'btnDateDailyItem'", LinearLayout.class);
        target.tvTempMin = Utils.findRequiredViewAsType(source, R.id.tv_temperature_min_daily_view, "field 'tvTempMin'", TextView.class);
        target.tvTempMax = Utils.findRequiredViewAsType(source, R.id.tv_temperature_max_daily_view, "field 'tvTempMax'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DailyMainAdapter.DailyHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlDailyItem = null;
        target.tvDateDaily = null;
        target.ivStatusDailyItem = null;
        target.btnDateDailyItem = null;
        target.tvTempMin = null;
        target.tvTempMax = null;
    }
}
