/*
 * Butter Knife binding for PrecipitationChartView: the constructor finds the required view with
 * the given numeric id inside source and casts it to RecyclerView, and unbind always throws
 * IllegalStateException.
 */
package com.velreza.liveradar.weathermap.ui.details.precipitation;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class PrecipitationChartView_ViewBinding implements Unbinder {

  @UiThread
  public PrecipitationChartView_ViewBinding(PrecipitationChartView target, View source) {
    // castView rejects a found view that is not a RecyclerView, quoting rvPrecipitationChart in
    // the error.
    RecyclerView rvPrecipitationChart = Utils.castView(
        Utils.findRequiredView(source, 2131297216, "field 'rvPrecipitationChart'"), 2131297216,
        "field 'rvPrecipitationChart'", RecyclerView.class);
    throw null;
  }

  @Override
  public final void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
