/*
 * Looks up the required RecyclerView for the widget grid in the inflated layout and stores it in
 * the fragment's field, and clears the field on unbind.
 */
package com.velreza.liveradar.weathermap.theme.fragment.widget;


import com.velreza.liveradar.weathermap.R;
import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class WidgetFragment_ViewBinding implements Unbinder {
  public WidgetFragment target;

  @UiThread
  public WidgetFragment_ViewBinding(WidgetFragment target, View source) {
    this.target = target;

    target.rvWidgetTheme2 = Utils.castView(Utils.findRequiredView(source, R.id.rvWidgetTheme2, "field 'rvWidgetTheme2'"), R.id.rvWidgetTheme2, "field 'rvWidgetTheme2'", RecyclerView.class);
  }

  @Override
  public final void unbind() {
    WidgetFragment target = this.target;
    // target is nulled before the field is cleared, so a second unbind throws here instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvWidgetTheme2 = null;
  }
}
