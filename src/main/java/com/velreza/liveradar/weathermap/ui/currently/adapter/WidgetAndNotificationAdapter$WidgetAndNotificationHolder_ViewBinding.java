/*
 * Binds the three views of a widget-theme row holder by id, then releases them in unbind. The
 * constructor looks up each view in the row's root and stores it in the holder's public fields.
 * Unbind reverses this and can succeed only once.
 */
package com.velreza.liveradar.weathermap.ui.currently.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.velreza.liveradar.weathermap.R;

import butterknife.internal.Utils;

public class WidgetAndNotificationAdapter$WidgetAndNotificationHolder_ViewBinding implements Unbinder {
  public WidgetAndNotificationAdapter.WidgetAndNotificationHolder target;

  @UiThread
  public WidgetAndNotificationAdapter$WidgetAndNotificationHolder_ViewBinding(
      WidgetAndNotificationAdapter.WidgetAndNotificationHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row layout or the view is not the given
    // class, so the layout and the field types must stay in step.
    target.ivThumbnailWidget = Utils.findRequiredViewAsType(source, R.id.iv_thumbnail_widget, "field 'ivThumbnailWidget'", ImageView.class);
    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.iv_wallpaper_widget, "field 'ivBackground'", ImageView.class);
    target.btnWidget = Utils.findRequiredViewAsType(source, R.id.btn_widget, "field 'btnWidget'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WidgetAndNotificationAdapter.WidgetAndNotificationHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind fails the null check above and
    // throws.
    this.target = null;

    target.ivThumbnailWidget = null;
    target.ivBackground = null;
    target.btnWidget = null;
  }
}
