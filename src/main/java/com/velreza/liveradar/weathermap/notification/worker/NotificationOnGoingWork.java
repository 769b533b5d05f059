/*
 * Posts a weather notification from background work under the fixed id 9999. doWork creates the
 * notification channels, registers this worker as the WeatherListener of a new WeatherNotifier and
 * calls sendNotifications. onWeatherLoaded then builds the notification with
 * WeatherNotificationBuilder and posts it, first creating a channel on Android 8 and later.
 * onFinished does nothing.
 */
package com.velreza.liveradar.weathermap.notification.worker;

import app.typing.Logger2;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.karumi.dexter.R;
import com.velreza.liveradar.weathermap.data.model.settings.AppUnits;
import com.velreza.liveradar.weathermap.data.model.weather.Weather;

import androidx.work.ListenableWorker.Result;

import channels.NotificationChannelUtils;

import app.weather.notify.WeatherListener;
import app.weather.notify.WeatherNotificationBuilder;
import app.weather.notify.WeatherNotifier;

import helpers.ChannelHelper;

public class NotificationOnGoingWork extends Worker implements WeatherListener {

    public Context context;
    public WeatherNotifier notificationFetcher;

    public NotificationOnGoingWork(@NonNull Context context,
            @NonNull WorkerParameters params) {
        super(context, params);
        this.context = context;
    }

    @NonNull
    @Override
    public Result doWork() {
        try {
            // The application context replaces the constructor's one before the notifier is built,
            // and onWeatherLoaded uses it later.
            context = getApplicationContext();
            ChannelHelper.createNotificationChannels(context);
            notificationFetcher = new WeatherNotifier(getApplicationContext());
            notificationFetcher.register(this);
            notificationFetcher.sendNotifications();
        } catch (Exception e1) {
            // Errors are only logged: success is returned either way, so WorkManager does not
            // retry this run.
            Logger2.logError(e1);
        }
        return Result.success();
    }

    @Override
    public void onWeatherLoaded(Weather weather, AppUnits appUnits) {
        WeatherNotificationBuilder notificationBuilder
                = new WeatherNotificationBuilder(context);
        Notification notification = notificationBuilder.buildNotification(weather, appUnits);
        // A null context or a null built notification means nothing is posted.
        if (context != null && notification != null) {
            try {
                NotificationManager notificationManager = (NotificationManager)
                        context.getSystemService(Context.NOTIFICATION_SERVICE);
                // Notification channels exist only from Android 8 (API 26), so the channel is
                // created just there, before notify.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    NotificationChannelUtils.initialize();
                    NotificationChannel background = NotificationChannelUtils.createChannel(context.getString(R.string.app_name));
                    notificationManager.createNotificationChannel(background);
                }
                // The fixed id 9999 makes each post replace this worker's previous one instead of
                // stacking.
                notificationManager.notify(9999, notification);
            } catch (Exception exception) {
                // Posting errors are logged here, so they do not propagate out of the callback.
                Logger2.logError(exception);
            }
        }
    }

    @Override
    public void onFinished() {

    }
}
