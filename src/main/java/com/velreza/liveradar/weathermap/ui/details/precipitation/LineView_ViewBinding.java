/*
 * Butter Knife binding for LineView: the constructor looks up the required view
 * R.id.viewProgressChart inside source, where a missing view fails with the quoted field
 * description, and unbind always throws IllegalStateException.
 */
package com.velreza.liveradar.weathermap.ui.details.precipitation;


import com.velreza.liveradar.weathermap.R;
import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class LineView_ViewBinding implements Unbinder {

  @UiThread
  public LineView_ViewBinding(LineView target, View source) {
    Utils.findRequiredView(source, R.id.viewProgressChart, "field 'viewProgressChart'");
    throw null;
  }

  @Override
  public final void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
