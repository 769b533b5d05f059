/*
 * Looks up the preview image, card, apply button and check mark of a ThemeNotificationAdapter
 * holder by id in the inflated row and assigns them to its fields. unbind drops the target and
 * throws if it is called again.
 */
package com.velreza.liveradar.weathermap.theme.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.velreza.liveradar.weathermap.R;

import d.c.c_2;

public class ThemeNotificationAdapter$ThemeNotificationHolder_ViewBinding implements Unbinder {

  public ThemeNotificationAdapter.ThemeNotificationHolder target;

  @UiThread
  public ThemeNotificationAdapter$ThemeNotificationHolder_ViewBinding(
      ThemeNotificationAdapter.ThemeNotificationHolder target, View source) {
    this.target = target;

    target.ivNotification = c_2.b(source, R.id.iv_notification_preview, "field 'ivNotification'", ImageView.class);
    target.btnWidget = c_2.b(source, R.id.btn_notification_item, "field 'btnWidget'", CardView.class);
    target.btnApplyNotification = c_2.b(source, R.id.btn_apply_notification, "field 'btnApplyNotification'", TextView.class);
    target.ivChecked = c_2.b(source, R.id.iv_checked_notification, "field 'ivChecked'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    ThemeNotificationAdapter.ThemeNotificationHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target makes any later unbind fail the null check above.
    this.target = null;

    target.ivNotification = null;
    target.btnWidget = null;
    target.ivChecked = null;
  }
}
