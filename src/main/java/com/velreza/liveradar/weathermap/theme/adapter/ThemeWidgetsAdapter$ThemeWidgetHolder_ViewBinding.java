/*
 * Assigns the wallpaper image, thumbnail image and card of a ThemeWidgetsAdapter holder from the
 * inflated row by id. On unbind it nulls all three and drops the target, and it throws if
 * unbinding a second time.
 */
package com.velreza.liveradar.weathermap.theme.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.velreza.liveradar.weathermap.R;

import d.c.c_2;

public class ThemeWidgetsAdapter$ThemeWidgetHolder_ViewBinding implements Unbinder {

  public ThemeWidgetsAdapter.ThemeWidgetHolder target;

  @UiThread
  public ThemeWidgetsAdapter$ThemeWidgetHolder_ViewBinding(ThemeWidgetsAdapter.ThemeWidgetHolder target,
      View source) {
    this.target = target;

    target.ivWallpaperWidget = c_2.b(source, R.id.iv_wallpaper_widget, "field 'ivWallpaperWidget'", ImageView.class);
    target.ivThumbnailWidget = c_2.b(source, R.id.iv_thumbnail_widget, "field 'ivThumbnailWidget'", ImageView.class);
    target.btnWidget = c_2.b(source, R.id.btn_widget, "field 'btnWidget'", CardView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    ThemeWidgetsAdapter.ThemeWidgetHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivWallpaperWidget = null;
    target.ivThumbnailWidget = null;
    target.btnWidget = null;
  }
}
