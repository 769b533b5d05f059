/*
 * Draws the 4x4 info widget with a full current-conditions panel and an hourly list. Each
 * updateViews call logs, opens a new WeatherRepository and reads the saved address and units. With
 * no address, a fresh view shows "--" placeholders and the current-location label and is published
 * at once. With an address, remoteViews gets the clock zone, local time, temperatures, icons,
 * summary, precipitation, wind, humidity and pressure, and WidgetHourlyService is bound to the
 * hourly list. After either branch, a tap on the root opens MainActivity.
 */
package com.velreza.liveradar.weathermap.widgets.view;


import com.velreza.liveradar.weathermap.R;
import app.typing.Logger2;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.recyclerview.widget.z_2;

import app.weather.helpers.AppUtils;
import app.dialog2.WeatherHelper;
import app.data.holder.WeatherRepository;

import provider.WidgetHolder;

import com.velreza.liveradar.weathermap.data.model.address.Address;
import com.velreza.liveradar.weathermap.data.model.settings.AppUnits;
import com.velreza.liveradar.weathermap.data.model.settings.UnitModel;
import com.velreza.liveradar.weathermap.data.model.weather.DataDay;
import com.velreza.liveradar.weathermap.data.model.weather.Weather;
import com.velreza.liveradar.weathermap.ui.main.MainActivity;
import com.velreza.liveradar.weathermap.widgets.adapter.WidgetHourlyService;

import lists.ListUtils;

import utils.DateFormatter;

public class WidgetProviderInfoH1_4x4 extends WidgetHolder {
    /**
     * Rebuilt on every update call.
     */
    public WeatherRepository weatherStore;

    @Override
    public final int getLayoutId() {
        return R.layout.widget_info_h1_4x4;
    }


    @Override
    public final void updateViews(Context context, RemoteViews remoteViews, AppUnits units, z_2 appWidgetHost) {
        // Logs each update call.
        Logger2.log("updateWidget: WidgetProviderInfoH1_4x4");
        weatherStore = new WeatherRepository(context);

        Address address = weatherStore.getAddress();
        // Units come from the repository, not from the units argument.
        AppUnits unit = weatherStore.getUnits();

        if (address == null) {
            // Copies the inherited widget id into a local for this branch.
            int widgetId = this.widgetId;
            RemoteViews views = new RemoteViews(context.getPackageName(), getLayoutId());
            // The clock, date and temperature show "--" and the address shows the current-location
            // string until a location is saved.
            views.setTextViewText(R.id.tc_widget_info_clock, "--");
            views.setTextViewText(R.id.tv_widget_date, "--");
            views.setTextViewText(R.id.tv_widget_address, context.getString(R.string.current_location));
            views.setTextViewText(R.id.tv_widget_temperature, "--");
            // Publishes the placeholder view immediately with the info root id.
            updateWidget(context, widgetId, R.id.rl_widget_info_root, views);
            // Keeps the placeholder view in remoteViews so the tap handler at the end is attached
            // to it.
            remoteViews = views;
        } else {
            Weather w = weatherStore.getWeather(address);
            // Hours to milliseconds, so "5.5" gives 19,800,000. Text that is not a number throws
            // NumberFormatException.
            int offset = (int) (Float.parseFloat(w.getOffset()) * 60 * 60 * 1000);

            // Calls setTimeZone on the clock view by reflection, so that view must expose this
            // method.
            remoteViews.setString(R.id.tc_widget_info_clock, "setTimeZone", w.getTimezone());
            remoteViews.setTextViewText(R.id.tv_widget_date, DateFormatter.formatTime(offset));
            // The address text comes from the saved Address, not from the weather's formatted
            // address.
            remoteViews.setTextViewText(R.id.tv_widget_address, address.formatted_address);
            // Each temperature line calls ListUtils.getDay(w, 0) again for today's max and min.
            // Fahrenheit converts before rounding, so a max of 30.4 shows as 30 followed by the
            // unit in Celsius.
            if (UnitModel.Temperature.TEMPERATURE_C.getType().equalsIgnoreCase(unit.temperature)) {
                remoteViews.setTextViewText(R.id.tv_widget_temperature, Math.round(w.getCurrently().getTemperature()) + "");
                remoteViews.setTextViewText(R.id.tv_widget_max, Math.round(((DataDay) ListUtils.getDay(w, 0)).getTemperatureMax()) + "" + unit.temperature);
                remoteViews.setTextViewText(R.id.tv_widget_min, Math.round(((DataDay) ListUtils.getDay(w, 0)).getTemperatureMin()) + "" + unit.temperature);
            }
            if (UnitModel.Temperature.TEMPERATURE_F.getType().equalsIgnoreCase(unit.temperature)) {
                remoteViews.setTextViewText(R.id.tv_widget_temperature, Math.round(AppUtils.toFahrenheit(w.getCurrently().getTemperature())) + "");
                remoteViews.setTextViewText(R.id.tv_widget_max, Math.round(AppUtils.toFahrenheit(((DataDay) ListUtils.getDay(w, 0)).getTemperatureMax())) + "" + unit.temperature);
                remoteViews.setTextViewText(R.id.tv_widget_min, Math.round(AppUtils.toFahrenheit(((DataDay) ListUtils.getDay(w, 0)).getTemperatureMin())) + "" + unit.temperature);
            }

            // The small unit label is set whatever the temperature unit is.
            remoteViews.setTextViewText(R.id.tv_widget_unit_small, unit.temperature);
            remoteViews.setImageViewResource(R.id.iv_widget_icon, WeatherHelper.getWidgetIconRes(w.getCurrently().getIcon()));
            double percentRain = Double.parseDouble(w.getCurrently().getPrecipProbability()) * 100;
            remoteViews.setImageViewResource(R.id.iv_widget_rain, WeatherHelper.getWeatherIconForIconSet(w.getCurrently().getIcon(), percentRain));
            // The raw summary is passed through WeatherHelper.translateSummary with the context
            // before display.
            remoteViews.setTextViewText(R.id.tv_widget_summary, WeatherHelper.translateSummary(context, w.getCurrently().getSummary()));
            // The intensity is shown with a fixed " in" suffix, with no unit conversion.
            remoteViews.setTextViewText(R.id.tv_widget_precipitation, w.getCurrently().getPrecipIntensity() + " in");
            // WeatherHelper.getWindSpeedValue converts the wind speed for the chosen unit set, and
            // the speed unit label is appended.
            remoteViews.setTextViewText(R.id.tv_widget_wind_speed, String.valueOf(WeatherHelper.getWindSpeedValue(w.getCurrently().getWindSpeed(), unit)) + " " + unit.windspeed);
            remoteViews.setOnClickPendingIntent(R.id.ll_widget_content, createClickIntent(this.widgetId, address.id, context));
            // Humidity is a fraction scaled to a percent, so 0.64 becomes 64 followed by " %".
            remoteViews.setTextViewText(R.id.tv_widget_humidity, Math.round((w.getCurrently().getHumidity() * 100)) + " %");

            // Stays empty when the pressure unit matches none of the cases below.
            String presure = "";
            // Millibar and hPa show the stored value rounded, as 1 hPa equals 1 mbar.
            if (UnitModel.Pressure.PRESSURE_MINI_BAR.getType().equalsIgnoreCase(unit.pressure)) {
                presure = Math.round(w.getCurrently().getPressure()) + " " + unit.pressure;
            }
            if (UnitModel.Pressure.PRESSURE_HPA.getType().equalsIgnoreCase(unit.pressure)) {
                presure = Math.round(w.getCurrently().getPressure()) + " " + unit.pressure;
            }
            if (UnitModel.Pressure.PRESSURE_INHG.getType().equalsIgnoreCase(unit.pressure)) {
                // Converts hPa to inches of mercury, so 1013 × 0.02953 ≈ 29.9, which rounds to 30.
                presure = Math.round((w.getCurrently().getPressure() * 0.029529983071445)) + " " + unit.pressure;
            }
            if (UnitModel.Pressure.PRESSURE_MMHG.getType().equalsIgnoreCase(unit.pressure)) {
                // Converts hPa to millimetres of mercury, so 1013 × 0.75006 ≈ 759.8, which rounds
                // to 760.
                presure = Math.round((w.getCurrently().getPressure() * 0.750061683)) + " " + unit.pressure;
            }
            remoteViews.setTextViewText(R.id.tv_widget_pressure, presure + "");
            // The bearing becomes a compass point and then its short localized name.
            remoteViews.setTextViewText(R.id.tv_widget_wind_direction, WeatherHelper.getWindDirectionShortName(context, WeatherHelper.getCompassPoint(w.getCurrently().getWindBearing(), context)));

            // Attach the remote adapter that fills the list
            int appWidgetId = this.widgetId;
            Intent intent = new Intent(context, WidgetHourlyService.class);
            // The widget id is keyed by the ACTION_APPWIDGET_BIND constant, which
            // WidgetHourlyService must read with the same key.
            intent.putExtra(AppWidgetManager.ACTION_APPWIDGET_BIND, appWidgetId);
            // Encoding the intent as its own data makes it unique per widget, so list factories
            // are kept apart.
            intent.setData(Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME)));
            remoteViews.setRemoteAdapter(R.id.lv_widget_hourly, intent);

            // Set the empty view to be displayed if the collection is empty.  It must be a sibling
            // view of the collection view.
            remoteViews.setEmptyView(R.id.lv_widget_hourly, R.layout.widget_empty_list);

        }

        // Runs after both branches and attaches to whatever view object remoteViews holds at this
        // point.
        Intent i = new Intent(context, MainActivity.class);
        // The widget id as the action keeps this intent distinct per widget instance.
        i.setAction(String.valueOf(this.widgetId));
        i.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, this.widgetId);
        i.putExtra("KEY_OPEN_APP_FROM_WIDGET", "APP_COME_FROM_WIDGET");
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The request code is the current time cut to an int. API 31 and later get FLAG_MUTABLE,
        // while older versions get FLAG_UPDATE_CURRENT.
        remoteViews.setOnClickPendingIntent(R.id.rl_widget_info_root, PendingIntent.getActivity(context, (int) System.currentTimeMillis(), i, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : PendingIntent.FLAG_UPDATE_CURRENT));
    }

}
