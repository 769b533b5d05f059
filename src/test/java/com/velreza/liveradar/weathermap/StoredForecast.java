package com.velreza.liveradar.weathermap;

import com.google.gson.Gson;
import com.velreza.liveradar.weathermap.data.local.database.WeatherDatabase;
import com.velreza.liveradar.weathermap.data.model.address.Address;
import com.velreza.liveradar.weathermap.data.model.weather.Weather;

import storage.AppDatabaseHolder;

/**
 * Test support: stores one place and a fresh forecast for it through the app's own store
 * (AppDatabaseHolder's WeatherDatabase), as the app does after a load. Now 21.4 C "Clear";
 * hours from 20 C up by one each; day 0 from 15 C to 24 C, each later day one degree warmer.
 */
public final class StoredForecast {

    public static final String PLACE = "Porto, Portugal";

    private StoredForecast() {
    }

    public static Address store() {
        WeatherDatabase database = AppDatabaseHolder.getInstance().weatherDatabase;
        Address address = new Address(null, PLACE, true, 41.15, -8.61, "PT");
        database.saveAddress(address);
        StringBuilder hours = new StringBuilder();
        StringBuilder days = new StringBuilder();
        for (int i = 0; i < 8; i++) {
            String comma = i == 0 ? "" : ",";
            hours.append(comma).append("{\"time\":").append(1700000000L + 3600L * i)
                    .append(",\"icon\":\"clear-day\",\"precipProbability\":\"0.1\",\"temperature\":").append(20 + i).append('}');
            days.append(comma).append("{\"time\":").append(1700000000L + 86400L * i)
                    .append(",\"icon\":\"rain\",\"precipProbability\":\"0.6\",\"temperatureMin\":").append(15 + i)
                    .append(",\"temperatureMax\":").append(24 + i).append('}');
        }
        Weather weather = new Gson().fromJson("{\"latitude\":\"41.15\",\"longitude\":\"-8.61\",\"timezone\":\"Europe/Lisbon\","
                + "\"offset\":\"0\",\"addressFormatted\":\"" + PLACE + "\",\"currently\":{\"time\":1700000000,"
                + "\"summary\":\"Clear\",\"icon\":\"clear-day\",\"precipProbability\":\"0.1\",\"precipIntensity\":0.2,"
                + "\"temperature\":21.4,\"humidity\":0.63,\"pressure\":1013,\"windSpeed\":3.2,\"windBearing\":90},"
                + "\"hourly\":{\"data\":[" + hours + "]},\"daily\":{\"data\":[" + days + "]}}", Weather.class);
        weather.updatedTime = System.currentTimeMillis();
        database.saveWeather(weather);
        return address;
    }
}
