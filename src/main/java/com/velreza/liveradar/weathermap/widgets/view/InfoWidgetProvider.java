package com.velreza.liveradar.weathermap.widgets.view;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import com.velreza.liveradar.weathermap.R;
import com.velreza.liveradar.weathermap.data.model.address.Address;
import com.velreza.liveradar.weathermap.data.model.settings.AppUnits;
import com.velreza.liveradar.weathermap.data.model.weather.Weather;
import com.velreza.liveradar.weathermap.ui.search.SearchLocationActivity;
import com.velreza.liveradar.weathermap.ui.splash.SplashActivity;

import app.data.holder.WeatherRepository;
import app.dialog2.WeatherHelper;

/**
 * The small info widgets (Widget_Info_SS_*): the first place's current temperature, condition
 * icon, name and summary from the stored forecast, each widget in its own layout. A tap opens the
 * app; with no place stored yet the widget asks for one and a tap opens the place search.
 */
public abstract class InfoWidgetProvider extends AppWidgetProvider {

    /** The widget's layout; it holds the views ss_icon, ss_temperature, ss_address and ss_summary. */
    protected abstract int getLayoutId();

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {
            appWidgetManager.updateAppWidget(appWidgetId, buildViews(context, appWidgetId));
        }
    }

    public RemoteViews buildViews(Context context, int appWidgetId) {
        RemoteViews views = new RemoteViews(context.getPackageName(), getLayoutId());
        WeatherRepository repository = new WeatherRepository(context);
        Address address = repository.getAddress();
        Weather weather = repository.getWeather(address);
        Class<?> target;
        if (address == null) {
            views.setTextViewText(R.id.ss_address, context.getString(R.string.ss_widget_add_place));
            views.setTextViewText(R.id.ss_temperature, "");
            views.setTextViewText(R.id.ss_summary, "");
            target = SearchLocationActivity.class;
        } else {
            views.setTextViewText(R.id.ss_address, address.getFormatted_address());
            if (weather != null && weather.getCurrently() != null) {
                AppUnits units = repository.getUnits();
                views.setTextViewText(R.id.ss_temperature,
                        WeatherHelper.getRoundedTemperature(weather.getCurrently().getTemperature(), units) + "\u00b0");
                String summary = weather.getCurrently().getSummary();
                views.setTextViewText(R.id.ss_summary, summary != null ? summary : "");
                views.setImageViewResource(R.id.ss_icon, WeatherHelper.getWidgetIconRes(weather.getCurrently().getIcon()));
            } else {
                views.setTextViewText(R.id.ss_temperature, "--");
                views.setTextViewText(R.id.ss_summary, "");
            }
            target = SplashActivity.class;
        }
        Intent intent = new Intent(context, target);
        intent.putExtra("KEY_OPEN_APP_FROM_WIDGET", "APP_COME_FROM_WIDGET");
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The widget id as request code keeps each widget's intent apart.
        int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
                : PendingIntent.FLAG_UPDATE_CURRENT;
        views.setOnClickPendingIntent(R.id.ss_root, PendingIntent.getActivity(context, appWidgetId, intent, flags));
        return views;
    }
}
