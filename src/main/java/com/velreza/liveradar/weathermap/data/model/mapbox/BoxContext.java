package com.velreza.liveradar.weathermap.data.model.mapbox;

/** One place around a feature: its id (e.g. "locality.123") and its name. */
public class BoxContext {

    public String id;
    public String text;
}
