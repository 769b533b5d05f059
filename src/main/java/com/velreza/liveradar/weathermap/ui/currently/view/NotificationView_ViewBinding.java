/*
 * Connects a NotificationView to its inflated layout. The constructor finds the seven display
 * views in source and stores them on the target. It then attaches a ClickDispatcher to the
 * permission button, which only this binding keeps. unbind reverses all of this in one pass and
 * may run only once.
 */
package com.velreza.liveradar.weathermap.ui.currently.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import app.click.ClickDispatcher;

import com.velreza.liveradar.weathermap.R;
import com.velreza.liveradar.weathermap.ui.customviews.WeatherIconView;

import butterknife.internal.Utils;

public class NotificationView_ViewBinding implements Unbinder {
  public NotificationView target;

  public View notificationButton;

  @UiThread
  public NotificationView_ViewBinding(final NotificationView target, View source) {
    this.target = target;

    View view;
    target.ivStatusNotification = Utils.castView(Utils.findRequiredView(source, R.id.ivStatusNotification, "field 'ivStatusNotification'"), R.id.ivStatusNotification, "field 'ivStatusNotification'", WeatherIconView.class);
    target.tvStatusNotification = Utils.castView(Utils.findRequiredView(source, R.id.tvStatusNotification, "field 'tvStatusNotification'"), R.id.tvStatusNotification, "field 'tvStatusNotification'", TextView.class);
    target.tvTemperatureNotification = Utils.castView(Utils.findRequiredView(source, R.id.tvTemperatureNotification, "field 'tvTemperatureNotification'"), R.id.tvTemperatureNotification, "field 'tvTemperatureNotification'", TextView.class);
    target.tvTemperatureMaxNotification = Utils.castView(Utils.findRequiredView(source, R.id.tvTemperatureMaxNotification, "field 'tvTemperatureMaxNotification'"), R.id.tvTemperatureMaxNotification, "field 'tvTemperatureMaxNotification'", TextView.class);
    target.tvTemperatureMinNotification = Utils.castView(Utils.findRequiredView(source, R.id.tvTemperatureMinNotification, "field 'tvTemperatureMinNotification'"), R.id.tvTemperatureMinNotification, "field 'tvTemperatureMinNotification'", TextView.class);
    target.tvAddressNotification = Utils.castView(Utils.findRequiredView(source, R.id.tvAddressNotification, "field 'tvAddressNotification'"), R.id.tvAddressNotification, "field 'tvAddressNotification'", TextView.class);
    target.tvDateNotification = Utils.castView(Utils.findRequiredView(source, R.id.tvDateNotification, "field 'tvDateNotification'"), R.id.tvDateNotification, "field 'tvDateNotification'", TextView.class);
    // The button is found without a cast because only its listener is needed. Its description
    // names the click handler.
    view = Utils.findRequiredView(source, R.id.btnRequestNotification, "method 'onRequestNotificationPermission'");
    notificationButton = view;
    view.setOnClickListener(new ClickDispatcher(this, target, 4));
  }

  @Override
  public final void unbind() {
    NotificationView target = this.target;
    // Calling unbind again throws, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // updateViews has no try block, so calling it after this point fails on the first cleared view
    // it touches.
    target.ivStatusNotification = null;
    target.tvStatusNotification = null;
    target.tvTemperatureNotification = null;
    target.tvTemperatureMaxNotification = null;
    target.tvTemperatureMinNotification = null;
    target.tvAddressNotification = null;
    target.tvDateNotification = null;

    // Detaching the listener stops clicks from reaching the cleared target.
    notificationButton.setOnClickListener(null);
    notificationButton = null;
  }
}
