/*
 * Draws the 4x2 info widget, which shows current conditions above an hourly list. updateViews
 * reads the saved address and units from a new WeatherRepository. Unlike the sibling providers,
 * each branch calls updateWidget itself. With no address, a fresh view is built whose add-location
 * area opens SearchLocationActivity, and that view is published right away. The incoming
 * remoteViews is left untouched on that path. With an address, the header is filled,
 * WidgetHourlyService is bound to the list, and the updated remoteViews is published.
 */
package com.velreza.liveradar.weathermap.widgets.view;


import com.velreza.liveradar.weathermap.R;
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
import com.velreza.liveradar.weathermap.ui.search.SearchLocationActivity;
import com.velreza.liveradar.weathermap.widgets.adapter.WidgetHourlyService;

import lists.ListUtils;

import utils.DateFormatter;

public class WidgetProviderH1Info4x2 extends WidgetHolder {
    public Context context;
    public WeatherRepository weatherStore;

    @Override
    public final int getLayoutId() {
        return R.layout.widget_info_h1_4x2;
    }


    @Override
    public final void updateViews(Context context, RemoteViews remoteViews, AppUnits units, z_2 appWidgetHost) {
        this.context = context;
        weatherStore = new WeatherRepository(context);
        Address address = weatherStore.getAddress();
        // Units come from the repository rather than the units argument.
        AppUnits unit = weatherStore.getUnits();

        if (address == null) {
            RemoteViews views = new RemoteViews(context.getPackageName(), getLayoutId());
            Intent onClickIntent = new Intent(context, SearchLocationActivity.class);
            onClickIntent.setAction(String.valueOf(this.widgetId));
            // Tags the launch as coming from a widget for the activity to read.
            onClickIntent.putExtra("KEY_OPEN_APP_FROM_WIDGET", "APP_COME_FROM_WIDGET");
            onClickIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, this.widgetId);
            onClickIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // The request code is the current time cut to an int. On API 31 and later FLAG_MUTABLE
            // is used, otherwise FLAG_UPDATE_CURRENT.
            views.setOnClickPendingIntent(R.id.ll_widget_add_location, PendingIntent.getActivity(context, (int) System.currentTimeMillis(), onClickIntent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : PendingIntent.FLAG_UPDATE_CURRENT));
            // Publishes the placeholder view directly; the incoming remoteViews is left as it was.
            updateWidget(context, this.widgetId, R.id.ll_widget_add_location, views);
        } else {
            Weather w = weatherStore.getWeather(address);
            // Index 0 of the daily data gives today's min and max; the cast relies on ListUtils
            // returning a DataDay.
            DataDay dailyDateModel = (DataDay) ListUtils.getDay(w, 0);
            remoteViews.setImageViewResource(R.id.iv_widget_icon, WeatherHelper.getWidgetIconRes(w.getCurrently().getIcon()));
            // Celsius shows stored values rounded, with " / " between min and max. Fahrenheit
            // converts each value first and uses " | ". A unit matching neither leaves these views
            // as they were.
            if (UnitModel.Temperature.TEMPERATURE_C.getType().equalsIgnoreCase(unit.temperature)) {
                remoteViews.setTextViewText(R.id.tv_widget_temperature, Math.round(w.getCurrently().getTemperature()) + "");

                remoteViews.setTextViewText(R.id.tv_widget_unit, unit.temperature + "");
                remoteViews.setTextViewText(R.id.tv_widget_min_max, Math.round(dailyDateModel.getTemperatureMin()) + unit.temperature + " / " + Math.round(dailyDateModel.getTemperatureMax()) + unit.temperature + "");
            }
            if (UnitModel.Temperature.TEMPERATURE_F.getType().equalsIgnoreCase(unit.temperature)) {
                remoteViews.setTextViewText(R.id.tv_widget_temperature, Math.round(AppUtils.toFahrenheit(w.getCurrently().getTemperature())) + "");

                remoteViews.setTextViewText(R.id.tv_widget_unit, unit.temperature + "");
                remoteViews.setTextViewText(R.id.tv_widget_min_max, Math.round(AppUtils.toFahrenheit(dailyDateModel.getTemperatureMin())) + unit.temperature + " | " + Math.round(AppUtils.toFahrenheit(dailyDateModel.getTemperatureMax())) + unit.temperature + "");
            }
            remoteViews.setTextViewText(R.id.tv_widget_summary, w.getCurrently().getSummary());
            remoteViews.setTextViewText(R.id.tv_widget_address, w.getAddressFormatted());
            // The offset string is read as hours and scaled to milliseconds inline, so "1" gives
            // 3,600,000. Text that is not a number throws NumberFormatException.
            remoteViews.setTextViewText(R.id.tv_widget_time, DateFormatter.formatTime((int) (Float.parseFloat(w.getOffset()) * 60 * 60 * 1000)));

            // The probability fraction becomes a percent, so 0.35 gives 35.0, which picks the rain
            // icon.
            double percentRain = Double.parseDouble(w.getCurrently().getPrecipProbability()) * 100;
            remoteViews.setImageViewResource(R.id.iv_widget_rain, WeatherHelper.getWeatherIconForIconSet(w.getCurrently().getIcon(), percentRain));

            // Attach the remote adapter that fills the list
            int appWidgetId = this.widgetId;
            Intent intent = new Intent(context, WidgetHourlyService.class);
            // The widget id is keyed by the ACTION_APPWIDGET_BIND constant, which
            // WidgetHourlyService must read with the same key.
            intent.putExtra(AppWidgetManager.ACTION_APPWIDGET_BIND, appWidgetId);
            // Because this extra is added before toUri, it becomes part of the data URI as well as
            // an extra.
            intent.putExtra("KEY_OPEN_APP_FROM_WIDGET", "APP_COME_FROM_WIDGET");
            // The intent's own URI as data makes the intent unique per widget, so list factories
            // are not shared between widgets.
            intent.setData(Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME)));
            remoteViews.setRemoteAdapter(R.id.lv_widget_hourly, intent);

            // Set the empty view to be displayed if the collection is empty.  It must be a sibling
            // view of the collection view.
            remoteViews.setEmptyView(R.id.lv_widget_hourly, R.layout.widget_empty_list);

            try {
                // Asks the list factory to reload; any exception is ignored so publishing goes
                // ahead.
                AppWidgetManager.getInstance(this.context).notifyAppWidgetViewDataChanged(this.widgetId, R.id.lv_widget_hourly);
            } catch (Exception ignored) {
            }

            remoteViews.setOnClickPendingIntent(R.id.ll_widget_content, createClickIntent(this.widgetId, address.id, context));
            // Publishes the filled view, with the same id argument as the no-address branch.
            updateWidget(context, this.widgetId, R.id.ll_widget_add_location, remoteViews);
        }
    }

}
