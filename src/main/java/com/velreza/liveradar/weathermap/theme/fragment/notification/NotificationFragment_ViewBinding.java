/*
 * Looks up the required RecyclerView in the inflated layout and stores it in the fragment's field,
 * and clears that field again on unbind.
 */
package com.velreza.liveradar.weathermap.theme.fragment.notification;


import com.velreza.liveradar.weathermap.R;
import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class NotificationFragment_ViewBinding implements Unbinder {
  public NotificationFragment target;

  @UiThread
  public NotificationFragment_ViewBinding(NotificationFragment target, View source) {
    this.target = target;

    target.rvNotificationTheme2 = Utils.castView(Utils.findRequiredView(source, R.id.rvNotificationTheme2, "field 'rvNotificationTheme2'"), R.id.rvNotificationTheme2, "field 'rvNotificationTheme2'", RecyclerView.class);
  }

  @Override
  public final void unbind() {
    NotificationFragment target = this.target;
    // Clearing target first makes a second unbind fail fast with IllegalStateException instead of
    // silently repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvNotificationTheme2 = null;
  }
}
