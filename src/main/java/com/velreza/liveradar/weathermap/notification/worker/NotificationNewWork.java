/*
 * Posts a custom weather notification built from RemoteViews as background work. doWork swaps in
 * the application context, creates notification channels, registers this worker with a
 * WeatherHolder and starts a weather fetch. postNewNotification takes the loaded Weather and
 * AppUnits and picks a layout for MIUI-style devices or by Android version. It fills in current
 * conditions and up to six forecast days, then sends the result under the fixed id 1122. Along the
 * way it stores the daily list in the static DailyCache.days.
 */
package com.velreza.liveradar.weathermap.notification.worker;

import app.typing.Logger2;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import weather.WeatherHolder;

import com.google.android.gms.common.util.CollectionUtils;
import com.velreza.liveradar.weathermap.BaseApplication;
import com.velreza.liveradar.weathermap.R;
import com.velreza.liveradar.weathermap.data.model.settings.AppUnits;
import com.velreza.liveradar.weathermap.data.model.weather.DataDay;
import com.velreza.liveradar.weathermap.data.model.weather.Weather;
import com.velreza.liveradar.weathermap.todays.NotificationNewReceiver;
import com.velreza.liveradar.weathermap.ui.main.MainActivity;

import androidx.work.ListenableWorker.Result;

import app.base.PresenterCallback;

import cache.DailyCache;

import factory.ChannelFactory;

import lists.ListUtils;

import helpers.ChannelHelper;

import x.b0_2;
import x.o0_2;
import x.t0;

import app.dialog2.WeatherHelper;

import utils.DateFormatter;

public class NotificationNewWork extends Worker implements PresenterCallback {

    /**
     * Starts as the constructor's context and is replaced by the application context in doWork;
     * postNewNotification uses whichever is current.
     */
    public Context context;
    public WeatherHolder notificationHelper;

    public NotificationNewWork(@NonNull Context context,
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
            Logger2.setupNewWorkLogging(context);
            notificationHelper = new WeatherHolder(context, 0);
            notificationHelper.register(this);
            notificationHelper.fetchWeather();
            // Success is reported once fetchWeather returns; any exception from the setup or the
            // fetch call becomes a failure.
            return Result.success();
        } catch (Exception e) {
            return Result.failure();
        }
    }

    public void postNewNotification(Weather weather, AppUnits appUnits) {
        // Nothing is posted while BaseApplication.counter is positive or when there is no weather.
        if (BaseApplication.counter > 0) return;
        if (weather == null) return;

        // Lazily creates the shared DailyCache under its class lock, checking twice so that
        // concurrent callers create only one.
        if (DailyCache.instance == null) {
            synchronized (DailyCache.class) {
                if (DailyCache.instance == null) {
                    DailyCache.instance = new DailyCache();
                }
            }
        }
        Logger2.log("pushNewNotification");

        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("KEY_NOTIFICATION_OPEN_APP", "APP_COME_FROM_NOTIFICATION_NEW");
        // NEW_TASK is needed to start an activity from a non-activity context; CLEAR_TASK makes
        // the opened MainActivity the only activity in its task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        t0 notificationManager = new t0(context);

        notificationManager.b.cancelAll();
        // Request code 56214 keeps this PendingIntent apart from the button's one below, which
        // uses 0; from Android 12 a mutability flag is required, so FLAG_MUTABLE replaces
        // FLAG_UPDATE_CURRENT there.
        PendingIntent pendingIntent = PendingIntent.getActivity(context,
                56214,
                intent,
                (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) ? PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_MUTABLE);

        // detect MIUI / Xiaomi devices, which get their own layout
        boolean result;
        // result is true when the manufacturer is xiaomi or the MIUI permission editor activity
        // resolves; failing both, it is true when Build.ID is 'miui', the brand is xiaomi, or the
        // model contains 'xiaomi' or 'miui'. For example, brand 'Xiaomi' gives true even under
        // another manufacturer.
        if (!"xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
            Intent permissionEditor = new Intent("miui.intent.action.APP_PERM_EDITOR");
            permissionEditor.setClassName("com.android.settings", "com.miui.securitycenter.permission.AppPermissionsEditor");
            if (context.getPackageManager().queryIntentActivities(permissionEditor, PackageManager.GET_ACTIVITIES).size() > 0) {
                result = true;
            } else {
                result = "miui".equalsIgnoreCase(Build.ID);
                if ("xiaomi".equalsIgnoreCase(Build.BRAND)) {
                    result = true;
                }
                String model = Build.MODEL;
                if (model != null) {
                    String lowerModel = model.toLowerCase();
                    if (lowerModel.contains("xiaomi")) {
                        result = true;
                    }
                    if (lowerModel.contains("miui")) {
                        result = true;
                    }
                }
            }
        } else {
            result = true;
        }
        int remoteViewsId;
        boolean isColor = false;
        // MIUI-style devices get their own layout and leave isColor false, which skips all the
        // weather text and forecast below; other devices choose by version, with SDK above 30
        // (Android 12 and later) getting the _12 layout.
        if (result) {
            remoteViewsId = R.layout.layout_notification_new_tran_miui;
        } else {
            if (Build.VERSION.SDK_INT > 30) {
                remoteViewsId = R.layout.layout_notification_new_tran_12;
            } else {
                remoteViewsId = R.layout.layout_notification_new_tran_11;
            }
            isColor = true;
        }
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), remoteViewsId);
        Logger2.log("initIntent");
        Intent clickNotification = new Intent(context, MainActivity.class);
        clickNotification.putExtra("KEY_NOTIFICATION_OPEN_APP", "APP_COME_FROM_NOTIFICATION_NEW");

        // Only the open-app button gets this immutable PendingIntent; the rest of the notification
        // uses pendingIntent, which is set further down.
        remoteViews.setOnClickPendingIntent(R.id.iv_btn_open_app, PendingIntent.getActivities(context,
                0, new Intent[]{clickNotification},
                (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) ?
                        PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_IMMUTABLE));
        if (isColor) {
            Intent notificationIntent = new Intent(context, NotificationNewReceiver.class);
            notificationIntent.putExtra("NOTIFY_ID", 101);
        }

        if (appUnits != null) {
            if (isColor) {
                Logger2.log("inflateView");
                // The location's UTC offset arrives as hours in a string and is turned into
                // milliseconds, e.g. '5.5' gives 5.5 × 3,600,000 = 19,800,000; a non-numeric
                // string throws NumberFormatException.
                int offset = (int) (Float.parseFloat(weather.getOffset()) * 60.0F * 60.0F * 1000.0F);
                // Day 0 of the daily list supplies today's range, shown as 'min / max', e.g. '18°
                // / 27°'.
                String tempMax = WeatherHelper.getTemperatureText(((DataDay) ListUtils.getDayAt(weather, 0)).getTemperatureMax(), appUnits) + "°";
                String tempMin = WeatherHelper.getTemperatureText(((DataDay) ListUtils.getDayAt(weather, 0)).getTemperatureMin(), appUnits) + "°";
                remoteViews.setTextViewText(R.id.tv_name_location, weather.getAddressFormatted());
                remoteViews.setTextViewText(R.id.tv_temper, WeatherHelper.getTemperatureText(weather.getCurrently().getTemperature(), appUnits) + "°");
                remoteViews.setTextViewText(R.id.tv_temper_min_max, (tempMin + " / " + tempMax));
                remoteViews.setImageViewResource(R.id.iv_state_weather, WeatherHelper.getWidgetMoonIconRes(weather.getCurrently().getIcon()));
                remoteViews.setTextViewText(R.id.tv_description, WeatherHelper.translateSummary(context, weather.getCurrently().getSummary()));
                // Clears whatever ll_container holds in the layout, so only the rows added below
                // appear.
                remoteViews.removeAllViews(R.id.ll_container);
                // The assignment also stores the daily list in DailyCache.days. Up to six days are
                // shown, and a null day is skipped without a later day taking its slot.
                if (!CollectionUtils.isEmpty(DailyCache.days = weather.getDaily().getData())) {
                    for (int i = 0; i < 6 && i < DailyCache.days.size(); i++) {
                        DataDay dataDay = (DataDay) DailyCache.days.get(i);
                        if (dataDay == null) continue;
                        RemoteViews rs = new RemoteViews(context.getPackageName(), R.layout.layout_daily_weather_view_tran_2);
                        // Day times are in seconds and are scaled to milliseconds; with the offset
                        // they give a short weekday name through the 'EEE' pattern.
                        rs.setTextViewText(R.id.tv_date_daily, DateFormatter.format(offset, dataDay.getTime() * 1000, "EEE"));
                        rs.setImageViewResource(R.id.iv_small_cloudy, WeatherHelper.getWidgetIconRes(dataDay.getIcon()));
                        tempMax = WeatherHelper.getTemperatureText(dataDay.getTemperatureMax(), appUnits) + "°";
                        tempMin = WeatherHelper.getTemperatureText(dataDay.getTemperatureMin(), appUnits) + "°";
                        rs.setTextViewText(R.id.tv_degree_hour_max, tempMax);
                        // The day's minimum goes into the view with id tv_percent_rain_daily,
                        // under the maximum.
                        rs.setTextViewText(R.id.tv_percent_rain_daily, tempMin);
                        remoteViews.addView(R.id.ll_container, rs);
                    }
                }
            }
        }
        // A tap anywhere on container_new_noti opens the app through pendingIntent, the one with
        // request code 56214.
        remoteViews.setOnClickPendingIntent(R.id.container_new_noti, pendingIntent);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = ChannelFactory.createChannel();
            ChannelFactory.applyChannelSettings(channel);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationManager.b.createNotificationChannel(channel);
            }
        }
        b0_2 notification = new b0_2(context, "10213");
        notification.setSmallIcon(R.drawable.ic_stat_name);
        notification.setBadgeIconType(2);
        notification.setColorized(true);
        notification.setColor(Color.BLUE);
        notification.setPriority(1);
        notification.setCategory(Notification.CATEGORY_CALL);
        // The same RemoteViews serve both the collapsed and the expanded view.
        notification.setCustomBigContentView(remoteViews);
        notification.setCustomContentView(remoteViews);
        notification.setContentIntent(pendingIntent);
        notification.e(128, true);
        Notification notificationC = notification.a();
        Bundle extras = notificationC.extras;
        // Both branches use tag null and id 1122. When the extras ask for the side channel, the
        // notification goes through notificationManager.c and id 1122 is cancelled; otherwise it
        // is posted with id 1122.
        if (extras != null && extras.getBoolean("android.support.useSideChannel")) {
            notificationManager.c(new o0_2(notificationManager.a.getPackageName(), notificationC));
            notificationManager.b.cancel(null, 1122);
        } else {
            notificationManager.b.notify(null, 1122, notificationC);
        }
    }
}
