/*
 * Binding for PremiumHolidaySubview that looks up btnHolidayView as a ViewGroup; its unbind always
 * throws IllegalStateException.
 */
package com.velreza.liveradar.weathermap.ui.main.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.velreza.liveradar.weathermap.R;

import butterknife.internal.Utils;

public class PremiumHolidaySubview_ViewBinding implements Unbinder {
  @UiThread
  public PremiumHolidaySubview_ViewBinding(PremiumHolidaySubview target, View source) {
    // findRequiredView throws when the id is absent, and castView throws when the view is not a
    // ViewGroup.
    ViewGroup btnHolidayView = Utils.castView(Utils.findRequiredView(source, R.id.btnHolidayView, "field 'btnHolidayView'"), R.id.btnHolidayView, "field 'btnHolidayView'", ViewGroup.class);
    throw null;
  }

  @Override
  public final void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
