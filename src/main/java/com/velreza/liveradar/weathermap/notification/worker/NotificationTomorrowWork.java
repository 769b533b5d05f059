/*
 * Posts a notification about tomorrow's weather from background work. doWork switches to the
 * application context, creates notification channels, sets up its logging and registers this
 * worker with a new WeatherNotifier before calling sendNotifications. Any exception there returns
 * failure. onWeatherLoaded builds the notification with 2 as the builder's second argument and the
 * source APP_COME_FROM_NOTIFICATION_TOMORROW, and passes it to PreferenceUtils.showNotification
 * under NOTIFICATION_TYPE_TOMORROW.
 */
package com.velreza.liveradar.weathermap.notification.worker;

import app.typing.Logger2;

import android.app.Notification;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.velreza.liveradar.weathermap.BaseApplication;
import com.velreza.liveradar.weathermap.data.model.settings.AppUnits;
import com.velreza.liveradar.weathermap.data.model.weather.Weather;

import androidx.work.ListenableWorker.Result;

import analytics.AnalyticsLogger;

import app.weather.notify.WeatherListener;
import app.weather.notify.WeatherNotificationBuilder;
import app.weather.notify.WeatherNotifier;

import helpers.ChannelHelper;

import prefs.PreferenceUtils;

public class NotificationTomorrowWork extends Worker implements WeatherListener {
    /**
     * Replaced by the application context in doWork before the notifier is created;
     * onWeatherLoaded uses that value.
     */
    public Context context;
    public WeatherNotifier notificationFetcher;
    public final String notificationType = "NOTIFICATION_TYPE_TOMORROW";

    public NotificationTomorrowWork(@NonNull Context context,
            @NonNull WorkerParameters params) {
        super(context, params);
        this.context = context;
    }

    @NonNull
    @Override
    public Result doWork() {
        try {
            context = getApplicationContext();
            ChannelHelper.createNotificationChannels(context);
            Logger2.setupTomorrowLogging(context);
            notificationFetcher = new WeatherNotifier(getApplicationContext());
            notificationFetcher.register(this);
            notificationFetcher.sendNotifications();
            return Result.success();
        } catch (Exception e) {
            return Result.failure();
        }
    }

    @Override
    public void onWeatherLoaded(Weather weather, AppUnits appUnits) {
        // Skips while BaseApplication.counter is positive or when weather is null.
        if (BaseApplication.counter > 0) return;

        if (weather == null) return;

        // Logged before building, so a build that throws is still counted.
        AnalyticsLogger.logEvent(context, "PUSH_NOTIFICATION_TEMPERATURE");

        // Only the low 32 bits of the current millisecond time are kept, so the id can be
        // negative.
        int id = (int) System.currentTimeMillis();
        WeatherNotificationBuilder notificationBuilder
                = new WeatherNotificationBuilder(id, 2, context, notificationType, "APP_COME_FROM_NOTIFICATION_TOMORROW");
        Notification notification = notificationBuilder.buildNotification(weather, appUnits);
        PreferenceUtils.showNotification(context, notification, notificationType);
    }

    @Override
    public void onFinished() {

    }
}
