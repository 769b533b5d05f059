package com.velreza.liveradar.weathermap.notification.builder;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.velreza.liveradar.weathermap.R;
import com.velreza.liveradar.weathermap.data.model.settings.AppUnits;
import com.velreza.liveradar.weathermap.data.model.weather.Weather;

import app.weather.notify.WeatherNotificationBuilder;
import channels.NotificationChannelUtils;

/** Posts the ongoing weather notification (WeatherNotificationBuilder's ongoing view). */
public final class OngoingNotificationHelper {

    private OngoingNotificationHelper() {
    }

    /**
     * Builds the notification from weather and posts it on the ongoing channel. With ongoing set
     * the user cannot swipe it away. style is the ongoing style the user picked; the app has one
     * ongoing layout, so every style shows it.
     */
    public static void showNotification(Context context, boolean ongoing, AppUnits units, Weather weather, int style) {
        if (context == null || weather == null || weather.getCurrently() == null) {
            return;
        }
        Notification notification = new WeatherNotificationBuilder(context).buildNotification(weather, units);
        if (notification == null) {
            return;
        }
        if (ongoing) {
            notification.flags |= Notification.FLAG_ONGOING_EVENT | Notification.FLAG_NO_CLEAR;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannelUtils.initialize();
            manager.createNotificationChannel(NotificationChannelUtils.createChannel(context.getString(R.string.app_name)));
        }
        manager.notify(NotificationChannelUtils.ONGOING_NOTIFICATION_ID, notification);
    }
}
