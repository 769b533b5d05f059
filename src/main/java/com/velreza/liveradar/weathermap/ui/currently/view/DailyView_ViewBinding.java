/*
 * Connects a DailyView to its inflated layout. The constructor stores the daily RecyclerView found
 * in source on the target. It also keeps the details button so that unbind can later remove the
 * ClickDispatcher listener attached to it. unbind may run only once, after the constructor.
 */
package com.velreza.liveradar.weathermap.ui.currently.view;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import app.click.ClickDispatcher;

import com.velreza.liveradar.weathermap.R;

import butterknife.internal.Utils;

public class DailyView_ViewBinding implements Unbinder {
  public DailyView target;

  public View detailsButton;

  @UiThread
  public DailyView_ViewBinding(final DailyView target, View source) {
    this.target = target;

    View view;
    target.rvDailyWeather = Utils.castView(Utils.findRequiredView(source, R.id.rvDailyWeather, "field 'rvDailyWeather'"), R.id.rvDailyWeather, "field 'rvDailyWeather'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnDetails, "method 'onViewClick'");
    detailsButton = view;
    view.setOnClickListener(new ClickDispatcher(this, target, 1));
  }

  @Override
  public final void unbind() {
    DailyView target = this.target;
    // A second unbind finds target already null and fails here instead of touching views that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDailyWeather = null;

    detailsButton.setOnClickListener(null);
    detailsButton = null;
  }
}
