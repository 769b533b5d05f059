/*
 * Builds one fixed place near London and a synthetic forecast, then saves both through the app's
 * shared WeatherDatabase. Screen tests can then open a screen by name and find data already there.
 * The days and hours arguments set exactly how many daily and hourly entries are made, which lets
 * tests tie list sizes to them.
 */
package com.velreza.liveradar.weathermap.ui.details;

import com.velreza.liveradar.weathermap.data.local.database.WeatherDatabase;
import com.velreza.liveradar.weathermap.data.model.address.Address;
import com.velreza.liveradar.weathermap.data.model.weather.Currently;
import com.velreza.liveradar.weathermap.data.model.weather.Daily;
import com.velreza.liveradar.weathermap.data.model.weather.DataDay;
import com.velreza.liveradar.weathermap.data.model.weather.DataHour;
import com.velreza.liveradar.weathermap.data.model.weather.Hourly;
import com.velreza.liveradar.weathermap.data.model.weather.Weather;

import java.util.ArrayList;

import storage.AppDatabaseHolder;

/** Test data: a place and its forecast, stored through the app's own database as a fetch stores them. */
public final class StoredWeather {
    private StoredWeather() {
    }

    /** Stores the place {@code name} and a forecast of {@code days} days and {@code hours} hours. */
    public static Weather store(String name, int days, int hours) {
        Address address = new Address();
        address.formatted_address = name;
        address.latitude = 51.5;
        address.longitude = -0.12;
        Weather weather = new Weather();
        weather.addressFormatted = name;
        weather.timezone = "Europe/London";
        weather.offset = "0";
        weather.currently = new Currently();
        weather.currently.icon = "clear-day";
        weather.currently.summary = "Clear";
        weather.currently.temperature = 21;
        weather.currently.apparentTemperature = 19;
        weather.currently.windSpeed = 4;
        weather.currently.windBearing = 90;
        weather.currently.precipProbability = "0";
        weather.daily = new Daily();
        weather.daily.data = new ArrayList<>();
        // Times are Unix seconds counted from the moment of the call, so the first day and hour
        // are current whenever the test runs.
        long now = System.currentTimeMillis() / 1000;
        for (int i = 0; i < days; i++) {
            DataDay day = new DataDay();
            // Days step by 86400 s; with days = 7 the last starts six days from now.
            day.time = now + i * 86400L;
            day.icon = "rain";
            day.summary = "Rain";
            // Minimum, maximum and wind speed rise by one per day so rows differ, e.g. day 2 gets
            // 12 to 22 and a wind of 4.
            day.temperatureMin = 10 + i;
            day.temperatureMax = 20 + i;
            day.windSpeed = 2 + i;
            day.windBearing = 45;
            day.precipProbability = "0.5";
            day.sunriseTime = day.time;
            // Sunset falls 43200 s, twelve hours, after sunrise.
            day.sunsetTime = day.time + 43200;
            weather.daily.data.add(day);
        }
        weather.hourly = new Hourly();
        weather.hourly.data = new ArrayList<>();
        for (int i = 0; i < hours; i++) {
            DataHour hour = new DataHour();
            // Hours step by 3600 s; every hour shares the same icon, summary, temperature and rain
            // chance.
            hour.time = now + i * 3600L;
            hour.icon = "cloudy";
            hour.summary = "Overcast";
            hour.temperature = 15;
            hour.precipProbability = "0.1";
            weather.hourly.data.add(hour);
        }
        WeatherDatabase database = AppDatabaseHolder.getInstance().weatherDatabase;
        // The address is saved before the forecast, and both go through the single holder instance
        // the app itself reads from.
        database.saveAddress(address);
        database.saveWeather(weather);
        return weather;
    }
}
