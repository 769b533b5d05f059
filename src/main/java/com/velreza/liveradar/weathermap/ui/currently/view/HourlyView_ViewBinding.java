/*
 * Connects a HourlyView to its inflated layout. It stores the hourly RecyclerView and the title on
 * the target. It attaches a ClickDispatcher to the show-details button and keeps that button so
 * unbind can detach it. unbind throws if run twice.
 */
package com.velreza.liveradar.weathermap.ui.currently.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import app.click.ClickDispatcher;

import com.velreza.liveradar.weathermap.R;

import butterknife.internal.Utils;

public class HourlyView_ViewBinding implements Unbinder {
  public HourlyView target;

  public View showDetailsButton;

  @UiThread
  public HourlyView_ViewBinding(final HourlyView target, View source) {
    this.target = target;

    View view;
    target.rvHourlyWeather = Utils.castView(Utils.findRequiredView(source, R.id.rvHourlyWeather, "field 'rvHourlyWeather'"), R.id.rvHourlyWeather, "field 'rvHourlyWeather'", RecyclerView.class);
    target.tvTitleHourly = Utils.castView(Utils.findRequiredView(source, R.id.tvTitleHourly, "field 'tvTitleHourly'"), R.id.tvTitleHourly, "field 'tvTitleHourly'", TextView.class);
    // The button is not stored on the target; only this binding holds it. The description names
    // the handler for the missing-view error.
    view = Utils.findRequiredView(source, R.id.btnShowDetails, "method 'onShowDetails'");
    showDetailsButton = view;
    view.setOnClickListener(new ClickDispatcher(this, target, 3));
  }

  @Override
  public final void unbind() {
    HourlyView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHourlyWeather = null;
    target.tvTitleHourly = null;

    showDetailsButton.setOnClickListener(null);
    showDetailsButton = null;
  }
}
