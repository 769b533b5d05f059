/*
 * Binds the three required views of one hourly row to the fields of a
 * WeatherNewsAdapterHourly.HourlyHolder, looking each one up by id in the row view passed in.
 * unbind sets those fields back to null. It may be called only once: a second call throws.
 */
package com.velreza.liveradar.weathermap.todays;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velreza.liveradar.weathermap.R;
import com.velreza.liveradar.weathermap.ui.customviews.WeatherIconView;

public class WeatherNewsAdapterHourly$HourlyHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(). A null value therefore marks the binding as already cleared.
   */
  public WeatherNewsAdapterHourly.HourlyHolder target;

  @UiThread
  public WeatherNewsAdapterHourly$HourlyHolder_ViewBinding(WeatherNewsAdapterHourly.HourlyHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // string names the field in that error.
    target.tvTemperatureHourlyItem = Utils.findRequiredViewAsType(source, R.id.tv_temperature_hourly_item, "field 'tvTemperatureHourlyItem'", TextView.class);
    target.ivHourlyItem = Utils.findRequiredViewAsType(source, R.id.iv_hourly_item, "field 'ivHourlyItem'", WeatherIconView.class);
    target.tvTimeHourlyItem = Utils.findRequiredViewAsType(source, R.id.tv_time_hourly_item, "field 'tvTimeHourlyItem'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeatherNewsAdapterHourly.HourlyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeated unbind() hits the guard above instead of
    // clearing twice.
    this.target = null;

    target.tvTemperatureHourlyItem = null;
    target.ivHourlyItem = null;
    target.tvTimeHourlyItem = null;
  }
}
