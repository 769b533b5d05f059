/*
 * Builds and posts the scheduled weather notifications. The daily and temperature ones share send,
 * which makes sure the channels exist, has WeatherNotificationBuilder build the notification from
 * the weather and units, and posts it through PreferenceUtils under its type string. The
 * precipitation one is built by hand on a BaseNotificationTask's builder, and the ongoing one is
 * left to OngoingNotificationHelper.
 */
package e.m.a.a.f.b;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.velreza.liveradar.weathermap.R;
import com.velreza.liveradar.weathermap.data.model.settings.AppUnits;
import com.velreza.liveradar.weathermap.data.model.weather.Weather;
import com.velreza.liveradar.weathermap.notification.builder.OngoingNotificationHelper;

import app.weather.notify.WeatherNotificationBuilder;
import helpers.ChannelHelper;
import prefs.PreferenceUtils;
import receivers.BaseNotificationTask;

/**
 * Posts the scheduled notifications, each on its channel (WeatherNotificationBuilder's kinds);
 * tapping one opens the main screen with KEY_NOTIFICATION_OPEN_APP naming it.
 */
public final class NotificationSender {
    private NotificationSender() {
    }

    /** Tomorrow's forecast for the place (kind 2). */
    public static void sendDailyNotification(Context context, AppUnits units, Weather weather) {
        send(context, 2, "NOTIFICATION_TYPE_DAILY", "APP_COME_FROM_NOTIFICATION_DAILY", units, weather);
    }

    /** Tomorrow warmer or cooler than today (kind 1; none when the maxima are equal). */
    public static void sendTemperatureNotification(Context context, AppUnits units, Weather weather) {
        send(context, 1, "NOTIFICATION_TYPE_TEMPERATURE", "APP_COME_FROM_NOTIFICATION_TEMPERATURE", units, weather);
    }

    /** Rain, snow or sleet expected: message says which, chance in percent. */
    public static void sendPrecipitationNotification(Context context, String message, int chance) {
        // The channels are created before every post because on Android 8 and later a notification
        // on a missing channel is not shown; creating them again changes nothing.
        ChannelHelper.createNotificationChannels(context);
        String type = "NOTIFICATION_TYPE_PRECIPITATION";
        // The type's hashCode is the id, so the same type string always gives the same number.
        NotificationCompat.Builder builder = (NotificationCompat.Builder) new BaseNotificationTask(ChannelHelper.create(context), type.hashCode(), type,
                "APP_COME_FROM_NOTIFICATION_PRECIPITATION").builder;
        builder.setContentTitle(message);
        // The chance gets "%" appended before formatting, so 70 gives "70%".
        builder.setContentText(context.getString(R.string.daily_noti_chance, chance + "%"));
        builder.setSmallIcon(R.drawable.ic_rain);
        builder.setShowWhen(true);
        Notification notification = builder.build();
        // Auto-cancel removes the notification once the user taps it.
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        PreferenceUtils.showNotification(context, notification, type);
    }

    /** The ongoing weather notification. */
    public static void sendNotification(Context context, boolean ongoing, AppUnits units, Weather weather, int style) {
        OngoingNotificationHelper.showNotification(context, ongoing, units, weather, style);
    }

    private static void send(Context context, int kind, String type, String openedFrom, AppUnits units, Weather weather) {
        ChannelHelper.createNotificationChannels(context);
        // The type string is both the channel and, through its hashCode, the id; openedFrom
        // travels with the tap to the main screen.
        Notification notification = new WeatherNotificationBuilder(type.hashCode(), kind, context, type, openedFrom)
                .buildNotification(weather, units);
        PreferenceUtils.showNotification(context, notification, type);
    }
}
