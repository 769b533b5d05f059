/*
 * Posts a precipitation notification from background work. doWork registers this worker with a new
 * WeatherNotifier and calls sendNotifications, logging any error and returning success either way.
 * onWeatherLoaded logs an analytics event and builds the notification with
 * WeatherNotificationBuilder. It then hands the notification to PreferenceUtils.showNotification
 * under the type NOTIFICATION_TYPE_PRECIPITATION.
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

import prefs.PreferenceUtils;

public class NotificationPrecipitationWork extends Worker implements WeatherListener {
    public WeatherNotifier notificationFetcher;
    /**
     * Final and taken from the constructor; doWork does not replace it with the application
     * context.
     */
    public final Context context;
    /**
     * Passed both to the builder and to showNotification, so the two see the same type.
     */
    public final String notificationType = "NOTIFICATION_TYPE_PRECIPITATION";

    public NotificationPrecipitationWork(@NonNull Context context,
            @NonNull WorkerParameters params) {
        super(context, params);
        this.context = context;
    }

    @NonNull
    @Override
    public Result doWork() {
        try {
            notificationFetcher = new WeatherNotifier(getApplicationContext());
            notificationFetcher.register(this);
            notificationFetcher.sendNotifications();
        } catch (Exception e1) {
            Logger2.logError(e1);
        }
        return Result.success();
    }

    @Override
    public void onWeatherLoaded(Weather weather, AppUnits appUnits) {
        // Nothing is logged or shown while BaseApplication.counter is positive or when weather is
        // null.
        if (BaseApplication.counter > 0) return;
        if (weather == null) {
            return;
        }
        // Logged before building, so a build that throws is still counted.
        AnalyticsLogger.logEvent(context, "PUSH_NOTIFICATION_PRECIPITATION");

        // Casting the current millisecond time to int keeps only its low 32 bits, so the id can be
        // negative; it differs from run to run.
        int id = (int) System.currentTimeMillis();
        WeatherNotificationBuilder notificationBuilder
                = new WeatherNotificationBuilder(id, 0, context, notificationType, "APP_COME_FROM_NOTIFICATION_PRECIPITATION");
        Notification notification = notificationBuilder.buildNotification(weather, appUnits);
        PreferenceUtils.showNotification(context, notification, notificationType);
    }

    @Override
    public void onFinished() {
    }
}
