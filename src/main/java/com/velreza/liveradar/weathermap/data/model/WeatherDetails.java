package com.velreza.liveradar.weathermap.data.model;

/**
 * One row of the weather details list. Its type is the row's localized title, which also tells
 * the list which reading the row shows.
 */
public class WeatherDetails {

    public String type;

    public WeatherDetails(String type) {
        this.type = type;
    }
}
