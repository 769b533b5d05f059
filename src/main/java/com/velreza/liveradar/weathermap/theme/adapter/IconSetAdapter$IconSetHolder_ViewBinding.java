/*
 * Binds the icon view of an IconSetAdapter holder from the inflated row by id, and clears it again
 * on unbind.
 */
package com.velreza.liveradar.weathermap.theme.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.velreza.liveradar.weathermap.R;
import com.velreza.liveradar.weathermap.ui.customviews.WeatherIconView;

import d.c.c_2;

public class IconSetAdapter$IconSetHolder_ViewBinding implements Unbinder {

  public IconSetAdapter.IconSetHolder target;

  @UiThread
  public IconSetAdapter$IconSetHolder_ViewBinding(IconSetAdapter.IconSetHolder target, View source) {
    this.target = target;

    target.ivIconSet = c_2.b(source, R.id.iv_icon_set, "field 'ivIconSet'", WeatherIconView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    IconSetAdapter.IconSetHolder target = this.target;
    // Unbinding twice throws, since the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIconSet = null;
  }
}
