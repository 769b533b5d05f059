/*
 * Binds the view's RecyclerView field to the rv_menu_layer view in the inflated layout and clears
 * it again on unbind.
 */
package com.velreza.liveradar.weathermap.ui.maps.menulayer;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velreza.liveradar.weathermap.R;

public class RadarMenuLayerView_ViewBinding implements Unbinder {
  public RadarMenuLayerView target;

  @UiThread
  public RadarMenuLayerView_ViewBinding(RadarMenuLayerView target, View source) {
    this.target = target;

    // Throws if the layout lacks a RecyclerView with this id.
    target.rvMenuLayer = Utils.findRequiredViewAsType(source, R.id.rv_menu_layer, "field 'rvMenuLayer'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RadarMenuLayerView target = this.target;
    // A second unbind call throws, since target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMenuLayer = null;
  }
}
