/*
 * Runs as a background WorkManager job that fetches weather and can show it as a custom
 * notification. doWork switches the worker to the application context and applies the locale
 * wrapper and app initialization. It then creates a WeatherWorkTask, attaches this worker to it as
 * its view and starts it. showWeatherNotification builds RemoteViews from a Weather and AppUnits,
 * choosing one of two layouts by a device-vendor check. It then clears the app's current
 * notifications and posts the result under id 101. Both methods share the context field, which
 * doWork replaces with the application context.
 */
package com.velreza.liveradar.weathermap.notification.worker;


import com.velreza.liveradar.weathermap.R;
import androidx.work.ListenableWorker.Result;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.velreza.liveradar.weathermap.BaseApplication;
import com.velreza.liveradar.weathermap.data.model.settings.AppUnits;
import com.velreza.liveradar.weathermap.data.model.weather.DataDay;
import com.velreza.liveradar.weathermap.data.model.weather.Weather;
import com.velreza.liveradar.weathermap.ui.main.MainActivity;

import channels.NotificationChannels;

import formatting.WeatherFormatter;

import lists.ListHelper;

import locale.LocaleWrapper;

import logging.DebugLogger;

import mvp.WeatherView;

import notifications.NotificationHelper;

import startup.AppInitializer;

import timeutil.TimeFormatter;

import worktask.WeatherWorkTask;

public class NewWork extends Worker implements WeatherView {
    public WeatherWorkTask fetcher;
    /**
     * Set to an empty string in the constructor and not reassigned in this class; layout type 0
     * compares it against two tag names to choose a header image.
     */
    public final String tag;
    /**
     * Starts as the constructor's context; doWork overwrites it with the application context, and
     * showWeatherNotification reads this field instead of calling getApplicationContext itself.
     */
    public Context context;

    public NewWork(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        tag = "";
        this.context = context;
    }

    /**
     * Builds and posts the weather notification, returning without effect when the activity
     * counter is above zero, when weather is null, or when the context or units are null. In
     * layout type 1 an offset string that is not a number throws NumberFormatException out of this
     * method.
     */
    public final void showWeatherNotification(Weather weather, AppUnits units) {
        if (BaseApplication.activeCount > 0) return;
        if (weather == null) {
            return;
        }
        // Lazily creates the shared NotificationHelper; the second null check inside the lock
        // stops two threads that both saw null from each creating one.
        if (NotificationHelper.instance == null) {
            synchronized (NotificationHelper.class) {
                if (NotificationHelper.instance == null) {
                    NotificationHelper.instance = new NotificationHelper();
                }
            }
        }
        // Copies the fields to locals so the rest of the method works on one snapshot even if the
        // fields change meanwhile.
        Context context = this.context;
        String tag = this.tag;
        if (context != null && units != null) {
            Intent intent = new Intent(context, MainActivity.class);
            // Starts MainActivity in a fresh task and clears any existing one, since the launch
            // comes from outside an activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("NOTIFY_ID", 101);
            intent.putExtra("KEY_NOTIFICATION_OPEN_APP", "APP_COME_FROM_NOTIFICATION_NEW");
            NotificationManagerCompat manager = NotificationManagerCompat.from(context);
            if (manager != null) {
                // Removes every notification this app currently shows, so only the one posted
                // below remains.
                manager.cancelAll();
            }
            int sdkInt = Build.VERSION.SDK_INT;
            // API 31 and later require a mutability flag on PendingIntents, so FLAG_IMMUTABLE is
            // used there; older versions use FLAG_UPDATE_CURRENT, which replaces the extras of an
            // existing PendingIntent with request code 56214.
            PendingIntent contentIntent = PendingIntent.getActivity(context, 56214, intent,
                    sdkInt >= 31 ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);

            // MIUI devices get a different layout
            boolean isMiui;
            // The vendor check is true if the manufacturer matches, else if the settings app
            // resolves the vendor permission-editor activity, else if Build.ID or Build.BRAND
            // equals a marker ignoring case, or the lowercased Build.MODEL contains one.
            if (!"xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
                Intent permissionIntent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                permissionIntent.setClassName("com.android.settings",
                        "com.miui.securitycenter.permission.AppPermissionsEditor");
                if (context.getPackageManager().queryIntentActivities(permissionIntent, 1).size() == 0) {
                    isMiui = "miui".equalsIgnoreCase(Build.ID);
                    if ("xiaomi".equalsIgnoreCase(Build.BRAND)) {
                        isMiui = true;
                    }
                    String model = Build.MODEL;
                    if (model != null) {
                        String lowerModel = model.toLowerCase();
                        if (lowerModel.contains("xiaomi")) {
                            isMiui = true;
                        }
                        if (lowerModel.contains("miui")) {
                            isMiui = true;
                        }
                    }
                } else {
                    isMiui = true;
                }
            } else {
                isMiui = true;
            }

            int layoutId;
            int viewType;
            // Type 0 gets only address, temperature, unit, summary and icons; type 1 also gets
            // time, wind, humidity, daily summary and a time zone.
            if (isMiui) {
                layoutId = 2131558746;
                viewType = 0;
            } else {
                layoutId = 2131558745;
                viewType = 1;
            }
            RemoteViews views = new RemoteViews(context.getPackageName(), layoutId);
            DebugLogger.log("initIntent");
            if (BaseApplication.instance == null) {
                BaseApplication.instance = new BaseApplication();
            }
            // The two extra click targets exist only when this flag is on; both open MainActivity
            // with NOTIFY_ID 101 via PendingIntent.getActivities and request code 1.
            if (BaseApplication.notificationActionsEnabled) {
                Intent openIntent = new Intent(context, MainActivity.class);
                openIntent.putExtra("NOTIFY_ID", 101);
                openIntent.putExtra("KEY_NOTIFICATION_OPEN_APP", "APP_COME_FROM_NOTIFICATION_NEW");
                views.setOnClickPendingIntent(2131362073,
                        PendingIntent.getActivities(context, 1, new Intent[]{openIntent},
                                sdkInt >= 31 ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT));
                Intent mainIntent = MainActivity.createIntent(context);
                mainIntent.putExtra("NOTIFY_ID", 101);
                views.setOnClickPendingIntent(2131362057,
                        PendingIntent.getActivities(context, 1, new Intent[]{mainIntent},
                                sdkInt >= 31 ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT));
            }
            if (viewType != 0) {
                DebugLogger.log("inflateView");
                // The offset is read as hours and converted to milliseconds, e.g. "5.5" gives 5.5
                // × 3600 × 1000 = 19,800,000, and the formatted text gets a leading space.
                views.setTextViewText(2131363203, " " + TimeFormatter.formatOffset(
                        (int) (Float.parseFloat(weather.getOffset()) * 60.0F * 60.0F * 1000.0F)));
                String addressFormatted = weather.getAddressFormatted();
                try {
                    // Keeps the second-to-last comma-separated part, e.g. "Main St, Springfield,
                    // USA" becomes " Springfield" with its space. "Paris," splits into one part,
                    // so the index is -1 and the catch keeps the full string; a null address also
                    // passes through unchanged.
                    if (addressFormatted.contains(",")) {
                        String[] parts = addressFormatted.split("\\,");
                        addressFormatted = parts[parts.length - 2];
                    }
                } catch (Exception ignored) {
                }
                views.setTextViewText(2131363156, addressFormatted);
                views.setTextViewText(2131363363,
                        WeatherFormatter.formatTemperature(weather.getCurrently().getTemperature(), units));
                views.setTextViewText(2131363368, units.temperature);
                views.setTextViewText(2131363335,
                        WeatherFormatter.getSummaryText(context, weather.getCurrently().getSummary()));
                // Math.round gives a whole number stored as a double, so a converted 12.6 shows as
                // "13.0" before the unit.
                double windSpeed = Math.round(
                        WeatherFormatter.convertWindSpeed(weather.getCurrently().getWindSpeed(), units));
                views.setTextViewText(2131363440,
                        context.getString(R.style.Widget_AppCompat_SeekBar_Discrete) + ": " + windSpeed + " " + units.windspeed);
                // Humidity is treated as a fraction and scaled to a percentage, e.g. 0.73 becomes
                // 73 %.
                views.setTextViewText(2131363241, context.getString(R.style.Base_V26_Widget_AppCompat_Toolbar) + ": "
                        + Math.round(weather.getCurrently().getHumidity() * 100.0) + " %");
                // Shows the summary of the first item ListHelper returns for this weather, cast to
                // DataDay.
                views.setTextViewText(2131362184, "" + ((DataDay) ListHelper.getItem(weather, 0)).getSummary());
                views.setTextViewText(2131363089, context.getString(R.style.Widget_AppCompat_Light_ActionBar));
                views.setImageViewResource(2131362365, 2131231097);
                views.setImageViewResource(2131362448, WeatherFormatter.getIconRes(weather.getCurrently().getIcon()));
                // Calls setTimeZone on that view by name with the weather's time zone string.
                views.setString(2131363381, "setTimeZone", weather.getTimezone());
            } else {
                // Same second-to-last-part trimming as in layout type 1.
                String addressFormatted = weather.getAddressFormatted();
                try {
                    if (addressFormatted.contains(",")) {
                        String[] parts = addressFormatted.split("\\,");
                        addressFormatted = parts[parts.length - 2];
                    }
                } catch (Exception ignored) {
                }
                views.setTextViewText(2131363156, addressFormatted);
                views.setTextViewText(2131363363,
                        WeatherFormatter.formatTemperature(weather.getCurrently().getTemperature(), units));
                views.setTextViewText(2131363368, units.temperature);
                views.setTextViewText(2131363335,
                        WeatherFormatter.getSummaryText(context, weather.getCurrently().getSummary()));
                // The tag chooses an alternate header image in layout type 0 only; with no match,
                // the layout's own image stays.
                if ("TAG_AFTER_NOON".equals(tag)) {
                    views.setImageViewResource(2131362365, 2131230972);
                }
                if ("TAG_MORNING_WEATHER".equals(tag)) {
                    views.setImageViewResource(2131362365, 2131231098);
                }
                views.setImageViewResource(2131362448, WeatherFormatter.getIconRes(weather.getCurrently().getIcon()));
            }
            // This click target uses the notification's own content intent and is set whatever the
            // actions flag says.
            views.setOnClickPendingIntent(2131362797, contentIntent);
            // Channels exist only from API 26, so creation is skipped below that; on newer
            // versions the channel is registered again on every post.
            if (sdkInt >= 26) {
                NotificationChannel channel = NotificationChannels.createChannel();
                NotificationChannels.configure(channel);
                if (manager != null) {
                    manager.createNotificationChannel(channel);
                }
            }
            // On API 26 and later the notification is shown only if a channel with id "10213"
            // exists.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "10213");
            builder.w.icon = 2131689473;
            builder.u = 2;
            builder.k = 1;
            builder.r = views;
            builder.s = views;
            builder.h = contentIntent;
            builder.e(128, true);
            Notification notification = builder.a();
            if (manager != null) {
                // Posting under id 101 matches the NOTIFY_ID extra on the launch intents and
                // replaces any notification already shown with that id.
                manager.notify(101, notification);
            }
        }
    }

    @Override
    public final Result doWork() {
        try {
            // Replaces the constructor's context so the fetch and showWeatherNotification use the
            // application context.
            context = getApplicationContext();
            LocaleWrapper.wrap(context);
            AppInitializer.initialize(context);

            // The worker attaches itself to the task as its WeatherView before starting it.
            fetcher = new WeatherWorkTask(context, 0);
            fetcher.attach(this);
            fetcher.execute();
        } catch (Exception e) {
            // Any exception while setting up or starting the fetch ends the work with failure
            // instead of success.
            return Result.failure();
        }

        // Success is returned as soon as execute returns without throwing; this method does not
        // inspect the fetch's outcome.
        return Result.success();
    }

}
