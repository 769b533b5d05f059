package com.velreza.liveradar.weathermap.notification.loader;

import com.velreza.liveradar.weathermap.data.model.settings.AppUnits;
import com.velreza.liveradar.weathermap.data.model.weather.Weather;

/** Told by WeatherLoader what to show in the ongoing notification, or that there is nothing to show. */
public interface WeatherLoadListener {

    /** Show weather in the units; index is the ongoing notification style the user picked. */
    void updateNotification(Weather weather, AppUnits appUnits, int index);

    /** Nothing to show (no place stored, or the load failed). */
    void stopNotification();
}
