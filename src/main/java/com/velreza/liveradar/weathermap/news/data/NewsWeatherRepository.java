/*
 * Serves a place's forecast from the weather database, keyed by its formatted address, while it is
 * not stale; otherwise it hands the request to ContextHolder's loader. Both paths report through
 * the same ForecastListener.
 */
package com.velreza.liveradar.weathermap.news.data;

import android.content.Context;

import com.velreza.liveradar.weathermap.data.local.database.WeatherDatabase;
import com.velreza.liveradar.weathermap.data.model.address.Address;
import com.velreza.liveradar.weathermap.data.model.weather.Weather;

import app.dialog2.WeatherHelper;
import app.location.ForecastListener;
import holder.ContextHolder;

/** A place's forecast for the news: the stored one while it is current, else a fresh load. */
public class NewsWeatherRepository {
    private final Context context;

    public NewsWeatherRepository(Context context) {
        this.context = context;
    }

    public void requestWeather(Address address, ForecastListener listener) {
        Weather weather = new WeatherDatabase(context).getWeather(address.getFormatted_address());
        if (weather != null && !WeatherHelper.isWeatherStale(weather, context)) {
            listener.onWeather(weather);
            // The return stops a current stored forecast from also starting a load, which would
            // notify the listener twice.
            listener.onComplete();
            return;
        }
        new ContextHolder(context).loadWeather(address, listener);
    }
}
