/*
 * Decides what the ongoing notification shows and tells the listener once. loadWeather reads the
 * current address from the database. With no address it reports stop. With a stored forecast that
 * WeatherHelper does not call stale, it reports that forecast at once. Otherwise it hands the
 * address to ContextHolder and waits for the ForecastListener callbacks. The delivered flag,
 * changed only inside synchronized methods, lets the first report of either kind win, and
 * cancelled silences both.
 */
package com.velreza.liveradar.weathermap.notification.loader;

import android.content.Context;

import com.velreza.liveradar.weathermap.data.local.database.WeatherDatabase;
import com.velreza.liveradar.weathermap.data.model.address.Address;
import com.velreza.liveradar.weathermap.data.model.settings.AppUnits;
import com.velreza.liveradar.weathermap.data.model.weather.Weather;

import app.dialog2.WeatherHelper;
import app.location.ForecastListener;
import holder.ContextHolder;
import prefs.PreferenceUtils;

/**
 * Finds the weather for the ongoing notification: the first place's stored forecast while it is
 * current, else a fresh load of it. The result goes to the listener once; after cancel nothing
 * more is reported.
 */
public class WeatherLoader implements ForecastListener {

    public final Context context;
    public final WeatherDatabase database;
    private WeatherLoadListener listener;
    /**
     * Volatile, so a cancel from any thread is visible to the callbacks that check it.
     */
    private volatile boolean cancelled;
    /**
     * Set by the first report of either kind, and later reports are dropped. A load that calls
     * onWeather and then onComplete therefore shows the weather and does not stop it.
     */
    private boolean delivered;

    public WeatherLoader(Context context) {
        this.context = context;
        this.database = new WeatherDatabase(context);
    }

    public void setListener(WeatherLoadListener listener) {
        this.listener = listener;
    }

    public void loadWeather() {
        Address address = database.getCurrentAddress();
        if (address == null) {
            finish();
            return;
        }
        // The stored forecast is keyed by the address's formatted text.
        Weather weather = database.getWeather(address.getFormatted_address());
        if (weather != null && !WeatherHelper.isWeatherStale(weather, context)) {
            onWeather(weather);
            return;
        }
        new ContextHolder(context).loadWeather(address, this);
    }

    /** Stops reporting: a load still running is ignored when it ends. */
    public void cancel() {
        cancelled = true;
    }

    @Override
    public synchronized void onWeather(Weather weather) {
        // A null forecast leaves delivered unset, so the onError or onComplete that follows can
        // still report stop. With no listener nothing is reported, so setListener must come before
        // loadWeather.
        if (cancelled || delivered || weather == null || listener == null) {
            return;
        }
        delivered = true;
        AppUnits units = database.getAppUnits();
        // The style index is 1 when the user has never chosen one.
        int index = PreferenceUtils.getPreferences(context).getInt("KEY_TYPE_ONGOING_NOTIFICATION", 1);
        listener.updateNotification(weather, units, index);
    }

    @Override
    public void onError(Throwable throwable) {
        finish();
    }

    @Override
    public void onComplete() {
        finish();
    }

    private synchronized void finish() {
        if (!cancelled && !delivered && listener != null) {
            delivered = true;
            listener.stopNotification();
        }
    }
}
