/*
 * Draws the 4x2 daily home-screen widget from weather stored on the device. Each updateViews call
 * opens a new WeatherRepository and reads the saved address and units from it. With no address, it
 * inflates a fresh view whose add-location area opens SearchLocationActivity. Otherwise it fills
 * the header with the current temperature and address, the clock time zone, the local time and an
 * icon, then binds WidgetDailyService to feed the daily list. Both paths end in WidgetHolder's
 * updateWidget with the chosen RemoteViews.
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
import com.velreza.liveradar.weathermap.data.model.weather.Weather;
import com.velreza.liveradar.weathermap.ui.search.SearchLocationActivity;
import com.velreza.liveradar.weathermap.widgets.adapter.WidgetDailyService;

import utils.DateFormatter;

public class WidgetProviderDailyH14x2 extends WidgetHolder {
    /**
     * Holds the context from the latest updateViews call; the list refresh uses it to reach
     * AppWidgetManager.
     */
    public Context context;
    public WeatherRepository weatherStore;

    @Override
    public final int getLayoutId() {
        return R.layout.widget_daily_h1_4x2;
    }


    @Override
    public final void updateViews(Context context, RemoteViews remoteViews, AppUnits units, z_2 appWidgetHost) {
        this.context = context;
        weatherStore = new WeatherRepository(context);
        Address address = weatherStore.getAddress();
        // Units come from the repository, not from the units argument.
        AppUnits unit = weatherStore.getUnits();

        // With no saved location, the incoming remoteViews is replaced by a fresh inflation of
        // this layout, so nothing set on it before carries over.
        if (address == null) {
            RemoteViews views = new RemoteViews(context.getPackageName(), getLayoutId());
            Intent onClickIntent = new Intent(context, SearchLocationActivity.class);
            // Setting the widget id as the action keeps intents for different widgets apart,
            // because Intent.filterEquals compares actions but not extras.
            onClickIntent.setAction(String.valueOf(this.widgetId));
            onClickIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, this.widgetId);
            onClickIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // The request code is the current time cut to an int. API 31 and later need an
            // explicit mutability flag, so FLAG_MUTABLE is used there and FLAG_UPDATE_CURRENT is
            // used on older versions.
            views.setOnClickPendingIntent(R.id.ll_widget_add_location, PendingIntent.getActivity(context, (int) System.currentTimeMillis(), onClickIntent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : PendingIntent.FLAG_UPDATE_CURRENT));
            remoteViews = views;
        } else {
            Weather w = weatherStore.getWeather(address);
            // Turns the hour offset string into milliseconds: "5.5" gives 5.5 × 3,600,000 =
            // 19,800,000. Text that is not a number throws NumberFormatException.
            int offset = (int) (Float.parseFloat(w.getOffset()) * 60 * 60 * 1000);
            // Celsius rounds the stored value as it is, and Fahrenheit converts it first. For
            // example, 21.6 shows as 22, then the unit, " - " and the address. A unit matching
            // neither case leaves the text unchanged.
            if (UnitModel.Temperature.TEMPERATURE_C.getType().equalsIgnoreCase(unit.temperature)) {
                remoteViews.setTextViewText(R.id.tv_widget_temperature, Math.round(w.getCurrently().getTemperature()) + unit.temperature + " - " + w.getAddressFormatted());
            }
            if (UnitModel.Temperature.TEMPERATURE_F.getType().equalsIgnoreCase(unit.temperature)) {
                remoteViews.setTextViewText(R.id.tv_widget_temperature, Math.round(AppUtils.toFahrenheit(w.getCurrently().getTemperature())) + unit.temperature + " - " + w.getAddressFormatted());
            }
            // setString calls setTimeZone on the clock view by reflection, so that view must
            // expose this method.
            remoteViews.setString(R.id.tc_widget_clock, "setTimeZone", w.getTimezone());
            remoteViews.setTextViewText(R.id.tv_widget_time, DateFormatter.formatTime(offset));

            remoteViews.setImageViewResource(R.id.iv_widget_icon_daily, WeatherHelper.getWidgetSmallIconRes(w.getCurrently().getIcon()));
            remoteViews.setOnClickPendingIntent(R.id.ll_widget_content, createClickIntent(this.widgetId, address.id, context));

            // Attach the remote adapter that fills the list
            int appWidgetId = this.widgetId;
            Intent intent = new Intent(context, WidgetDailyService.class);
            // The id travels under the ACTION_APPWIDGET_BIND constant as its key, so the service
            // must read it back with that same key.
            intent.putExtra(AppWidgetManager.ACTION_APPWIDGET_BIND, appWidgetId);
            // Using the intent's own URI as its data makes it unique per widget, so the system
            // does not share one list factory between widgets.
            intent.setData(Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME)));
            remoteViews.setRemoteAdapter(R.id.lv_widget_daily, intent);

            // Set the empty view to be displayed if the collection is empty.  It must be a sibling
            // view of the collection view.
            remoteViews.setEmptyView(R.id.lv_widget_daily, R.layout.widget_empty_list);

            try {
                // Asks the list factory to reload its data. Any exception is dropped so the header
                // is still published.
                AppWidgetManager.getInstance(this.context).notifyAppWidgetViewDataChanged(this.widgetId, R.id.lv_widget_daily);
            } catch (Exception ignored) {
            }
            remoteViews.setOnClickPendingIntent(R.id.ll_widget_content, createClickIntent(this.widgetId, address.id, context));
        }
        // Publishes whichever RemoteViews the branch left in remoteViews.
        updateWidget(context, this.widgetId, R.id.ll_widget_add_location, remoteViews);
    }

}
