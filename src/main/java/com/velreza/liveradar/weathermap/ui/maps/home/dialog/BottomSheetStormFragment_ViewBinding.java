/*
 * Binds BottomSheetStormFragment's seven display views by id, casting each to its field type. A
 * click on the close image (`ivCloseTropical`) reaches the fragment through a ClickDispatcher. The
 * close view has no field in the fragment, so only this class keeps it, for `unbind`. `unbind`
 * nulls the display fields, detaches the close listener and drops that reference. A second call
 * throws IllegalStateException because the target is already null.
 */
package com.velreza.liveradar.weathermap.ui.maps.home.dialog;


import com.velreza.liveradar.weathermap.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import app.click.ClickDispatcher;

import butterknife.internal.Utils;

public class BottomSheetStormFragment_ViewBinding implements Unbinder {
  /**
   * Nulled first in `unbind`, so a null value marks the bindings as already cleared.
   */
  public BottomSheetStormFragment target;

  /**
   * The fragment keeps no reference to this view, so the binding must hold it to remove the
   * listener later.
   */
  public View previousTropicalView;

  @UiThread
  public BottomSheetStormFragment_ViewBinding(final BottomSheetStormFragment target, View source) {
    this.target = target;

    target.tvTropicalName = Utils.castView(Utils.findRequiredView(source, R.id.tvTropicalName, "field 'tvTropicalName'"), R.id.tvTropicalName, "field 'tvTropicalName'", TextView.class);
    target.tvTropicalTime = Utils.castView(Utils.findRequiredView(source, R.id.tvTropicalTime, "field 'tvTropicalTime'"), R.id.tvTropicalTime, "field 'tvTropicalTime'", TextView.class);
    target.tvTropicalCategory = Utils.castView(Utils.findRequiredView(source, R.id.tvTropicalCategory, "field 'tvTropicalCategory'"), R.id.tvTropicalCategory, "field 'tvTropicalCategory'", TextView.class);
    target.tvTropicalDirection = Utils.castView(Utils.findRequiredView(source, R.id.tvTropicalDirection, "field 'tvTropicalDirection'"), R.id.tvTropicalDirection, "field 'tvTropicalDirection'", TextView.class);
    target.tvTropicalMaxWinds = Utils.castView(Utils.findRequiredView(source, R.id.tvTropicalMaxWinds, "field 'tvTropicalMaxWinds'"), R.id.tvTropicalMaxWinds, "field 'tvTropicalMaxWinds'", TextView.class);
    target.tvTropicalLocation = Utils.castView(Utils.findRequiredView(source, R.id.tvTropicalLocation, "field 'tvTropicalLocation'"), R.id.tvTropicalLocation, "field 'tvTropicalLocation'", TextView.class);
    target.ivTropicalType = Utils.castView(Utils.findRequiredView(source, R.id.ivTropicalType, "field 'ivTropicalType'"), R.id.ivTropicalType, "field 'ivTropicalType'", ImageView.class);
    // The description string names `previousTropical` only for the error message when the id is
    // absent.
    View view = Utils.findRequiredView(source, R.id.ivCloseTropical, "method 'previousTropical'");
    previousTropicalView = view;
    // The dispatcher is built from this binding, the fragment and the code 7.
    view.setOnClickListener(new ClickDispatcher(this, target, 7));
  }

  @Override
  public final void unbind() {
    // The target is copied to a local so the field can be cleared before the fragment's views are
    // released.
    BottomSheetStormFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTropicalName = null;
    target.tvTropicalTime = null;
    target.tvTropicalCategory = null;
    target.tvTropicalDirection = null;
    target.tvTropicalMaxWinds = null;
    target.tvTropicalLocation = null;
    target.ivTropicalType = null;

    // The listener is removed first so the view no longer references the dispatcher, which holds
    // this binding and the fragment.
    previousTropicalView.setOnClickListener(null);
    previousTropicalView = null;
  }
}
