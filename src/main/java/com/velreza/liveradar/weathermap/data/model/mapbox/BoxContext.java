package com.velreza.liveradar.weathermap.data.model.mapbox;

/**
 * One place around a feature: its id (e.g. "locality.123"), its name and, for a country, its
 * short code (e.g. "gb").
 */
public class BoxContext {

    public String id;
    public String text;
    public String short_code;
}
