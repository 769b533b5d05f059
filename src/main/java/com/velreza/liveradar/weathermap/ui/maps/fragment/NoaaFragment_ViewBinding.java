/*
 * Binds NoaaFragment's map container and no-data frame from the inflated view by their ids; unbind
 * clears both fields and the target.
 */
package com.velreza.liveradar.weathermap.ui.maps.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weather.map.aeris.maps.AerisMapContainerView;
import com.velreza.liveradar.weathermap.R;

public class NoaaFragment_ViewBinding implements Unbinder {
  public NoaaFragment target;

  @UiThread
  public NoaaFragment_ViewBinding(NoaaFragment target, View source) {
    this.target = target;

    target.mapContainer = Utils.b(source, R.id.view_maps, "field 'mapContainer'", AerisMapContainerView.class);
    target.frNoData = Utils.b(source, R.id.fr_no_data, "field 'frNoData'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoaaFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any second unbind fail at the check above instead of
    // touching the fragment again.
    this.target = null;

    target.mapContainer = null;
    target.frNoData = null;
  }
}
