/*
 * Runs queued notification work in the background in two steps. When an intent carries the
 * push-notification key, the service stores the requested type, creates a helper, registers itself
 * as the helper's listener and asks it to load weather. When weather arrives through the listener
 * callback, the stored type chooses which sender method runs: daily, temperature, precipitation
 * (only with a precipitation type and a chance of at least 30 percent), or the general
 * notification for any other type, including the empty default. notificationType is the state
 * shared between the two steps, so it is set before loadWeather is called.
 */
package com.velreza.liveradar.weathermap.notification.schedule;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import androidx.core.app.JobIntentService;

import com.velreza.liveradar.weathermap.R;
import com.velreza.liveradar.weathermap.data.model.settings.AppUnits;
import com.velreza.liveradar.weathermap.data.model.weather.Weather;

import logging.AppLogger;
import e.m.a.a.f.a.NotificationListener;
import e.m.a.a.f.a.NotificationHelper;
import e.m.a.a.f.b.NotificationSender;

public class NotificationService extends JobIntentService implements NotificationListener {

    public NotificationHelper notificationHelper;
    public String notificationType = "";

    public static void enqueueNotification(Context context, Intent intent) {
        // JobIntentService needs the same job id for all work enqueued for this class, so every
        // caller goes through this method with 8889.
        JobIntentService.enqueueWork(context, NotificationService.class,
                8889, intent);
    }

    @Override
    public void onHandleWork(@NonNull Intent intent) {
        if (intent.getExtras() != null) {
            try {
                Bundle bundle = intent.getExtras();
                // Intents without this key are dropped and start no weather load.
                if (bundle.containsKey("KEY_PUSH_NOTIFICATION")) {
                    notificationType = bundle.getString("KEY_NOTIFICATION_TYPE", "");
                    notificationHelper = new NotificationHelper(getApplicationContext());
                    // The listener is attached before loadWeather so the result callback can reach
                    // this service.
                    notificationHelper.setListener(this);
                    notificationHelper.loadWeather();
                }
            } catch (Exception e) {
                // Any exception in these steps is logged and not rethrown, so that work item ends
                // without a notification.
                AppLogger.logException(e);
            }
        }
    }

    //region implements NotificationListener
    @Override
    public void onWeatherLoaded(Weather weather, AppUnits appUnit, int unitOfSpeed) {
        // Type matching ignores case, so "notification_type_daily" also selects the daily path.
        if (notificationType.equalsIgnoreCase("NOTIFICATION_TYPE_DAILY")) {
            NotificationSender.sendDailyNotification(getApplicationContext(), appUnit, weather);
        } else if (notificationType.equalsIgnoreCase("NOTIFICATION_TYPE_TEMPERATURE")) {
            NotificationSender.sendTemperatureNotification(getApplicationContext(), appUnit, weather);
        } else if (notificationType.equalsIgnoreCase("NOTIFICATION_TYPE_PRECIPITATION")) {
            String precipType = weather.getCurrently().getPrecipType();

            if (!TextUtils.isEmpty(precipType)) {
                Context context = getApplicationContext();
                String message;
                // "sleet" uses the mixed rain-and-snow text, and any unlisted type falls back to
                // the rain text.
                switch (precipType) {
                    case "rain":
                        message = context.getString(R.string.daily_noti_rain_today);
                        break;
                    case "snow":
                        message = context.getString(R.string.daily_noti_snow_today);
                        break;
                    case "sleet":
                        message = context.getString(R.string.daily_noti_mix_rain_and_snow_today);
                        break;
                    default:
                        message = context.getString(R.string.daily_noti_rain_today);
                        break;
                }
                // The probability string is read as a fraction and cut to a whole percent by the
                // int cast. For example, "0.299" gives 29.9, which becomes 29 and sends nothing,
                // while "0.3" becomes 30 and passes. A string that does not parse throws
                // NumberFormatException from this callback.
                int chance = (int) (Double.parseDouble(weather.getCurrently().getPrecipProbability()) * 100);
                if (chance >= 30) {
                    NotificationSender.sendPrecipitationNotification(getApplicationContext(), message, chance);
                }
            }
        } else {
            // Any type not matched above, including the empty string, gets the general
            // notification, which is the only sender here that also receives unitOfSpeed.
            NotificationSender.sendNotification(getApplicationContext(), true,
                    appUnit, weather, unitOfSpeed);
        }
    }
}
