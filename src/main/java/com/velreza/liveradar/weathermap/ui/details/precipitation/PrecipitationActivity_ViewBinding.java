/*
 * Butter Knife binding for PrecipitationActivity: the constructor finds the required view with the
 * given numeric id inside source and casts it to FrameLayout, and unbind always throws
 * IllegalStateException.
 */
package com.velreza.liveradar.weathermap.ui.details.precipitation;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class PrecipitationActivity_ViewBinding implements Unbinder {

  @UiThread
  public PrecipitationActivity_ViewBinding(PrecipitationActivity target, View source) {
    // Utils.castView checks the found view against FrameLayout.class, and a view of another type
    // fails with an error naming frHourlyPrecipitation.
    FrameLayout frHourlyPrecipitation = Utils.castView(
        Utils.findRequiredView(source, 2131296670, "field 'frHourlyPrecipitation'"), 2131296670,
        "field 'frHourlyPrecipitation'", FrameLayout.class);
    throw null;
  }

  @Override
  public final void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
