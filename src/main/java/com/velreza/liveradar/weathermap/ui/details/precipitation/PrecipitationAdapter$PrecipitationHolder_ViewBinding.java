/*
 * Butter Knife binding for PrecipitationAdapter$PrecipitationHolder: the constructor finds the
 * required view with the given numeric id inside the row view and casts it to FrameLayout, and
 * unbind always throws IllegalStateException.
 */
package com.velreza.liveradar.weathermap.ui.details.precipitation;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class PrecipitationAdapter$PrecipitationHolder_ViewBinding implements Unbinder {

  @UiThread
  public PrecipitationAdapter$PrecipitationHolder_ViewBinding(PrecipitationAdapter$PrecipitationHolder target,
      View source) {
    // A missing view or one that is not a FrameLayout fails with an error quoting
    // frChartPrecipitation.
    FrameLayout frChartPrecipitation = Utils.castView(
        Utils.findRequiredView(source, 2131296656, "field 'frChartPrecipitation'"), 2131296656,
        "field 'frChartPrecipitation'", FrameLayout.class);
    throw null;
  }

  @Override
  public final void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
