/*
 * Shows a card with the current summary, icon and temperature, today's max and min, the address
 * and the local date. It also has a button that asks for the notification permission.
 * attachToActivity calls updateViews once, which reads the Weather and AppUnits given to the
 * constructor. updateViews has no try block, so a missing current block or first day propagates to
 * the caller. The button click needs a MainActivity context.
 */
package com.velreza.liveradar.weathermap.ui.currently.view;

import logging.Logger;

import android.content.Context;
import android.os.Build;
import android.widget.TextView;

import app.binding.BindView;
import butterknife.OnClick;

import com.velreza.liveradar.weathermap.R;
import com.velreza.liveradar.weathermap.data.model.settings.AppUnits;
import com.velreza.liveradar.weathermap.data.model.weather.DataDay;
import com.velreza.liveradar.weathermap.data.model.weather.Weather;
import com.velreza.liveradar.weathermap.ui.customviews.WeatherIconView;
import com.velreza.liveradar.weathermap.ui.main.MainActivity;

import app.base.BaseCustomView;

import analytics.AnalyticsLogger;

import app.dialog2.WeatherHelper;

import lists.ListUtils;

import utils.DateFormatter;

public class NotificationView extends BaseCustomView {

    @BindView
    WeatherIconView ivStatusNotification;
    @BindView
    TextView tvStatusNotification;
    @BindView
    TextView tvTemperatureNotification;
    @BindView
    TextView tvTemperatureMaxNotification;
    @BindView
    TextView tvTemperatureMinNotification;
    @BindView
    TextView tvAddressNotification;
    @BindView
    TextView tvDateNotification;

    public final Context context;

    public Weather weather;
    public AppUnits appUnits;

    public NotificationView(Context context, Weather weather, AppUnits appUnits) {
        super(context);
        this.context = context;
        this.weather = weather;
        this.appUnits = appUnits;
        inflateLayout();
    }

    @OnClick
    public void onRequestNotificationPermission() {
        AnalyticsLogger.logEvent(context, "HOME_FRAME_NOTIFICATION_FLOW_2");
        MainActivity activity = (MainActivity) context;
        // the runtime permission exists from API 33 on
        if (Build.VERSION.SDK_INT >= 33) {
            Logger.log("requestNotification 1");
            activity.notificationPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
        }
    }

    @Override
    public final void attachToActivity(Context context) {
        super.attachToActivity(context);
        updateViews();
    }

    public final void updateViews() {
        int temperature = WeatherHelper.getRoundedTemperature(weather.getCurrently().getTemperature(), appUnits);
        // Max and min come from the first item ListUtils.getItem yields for the weather, cast to
        // DataDay. All three values get a degree sign but no unit letter.
        int temperatureMax = WeatherHelper.getRoundedTemperature(((DataDay) ListUtils.getItem(weather, 0)).getTemperatureMax(), appUnits);
        int temperatureMin = WeatherHelper.getRoundedTemperature(((DataDay) ListUtils.getItem(weather, 0)).getTemperatureMin(), appUnits);
        tvStatusNotification.setText(
                WeatherHelper.translateSummary(getContext(), weather.getCurrently().getSummary()));
        tvTemperatureNotification.setText(temperature + "\u00B0");
        tvTemperatureMaxNotification.setText(temperatureMax + "\u00B0");
        tvTemperatureMinNotification.setText(temperatureMin + "\u00B0");
        tvAddressNotification.setText(weather.getAddressFormatted());

        // The probability is scaled but not rounded, so "0.35" passes 35.0 to the icon lookup
        // along with the current icon name.
        double probability = Double.parseDouble(weather.getCurrently().getPrecipProbability()) * 100;
        ivStatusNotification.setWeatherIcon(
                WeatherHelper.getWeatherIconForIconSet(weather.getCurrently().getIcon(), probability));

        // Without an offset the method stops here, and the date view keeps whatever text it had.
        if((weather.getOffset() == null)) {
            return;
        }

        // offset is given in hours
        int ms = (int) (Float.parseFloat(weather.getOffset()) * 60f * 60f * 1000f);
        // The time is in seconds and is scaled to milliseconds. With an offset of "2", the first
        // argument is 7,200,000.
        long time =  weather.getCurrently().getTime();
        tvDateNotification.setText(DateFormatter.formatDate(ms, time*1000L, "dd/MM/yyyy"));
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_notification;
    }
}
