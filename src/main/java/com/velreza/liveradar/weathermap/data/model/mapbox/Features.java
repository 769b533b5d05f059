package com.velreza.liveradar.weathermap.data.model.mapbox;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One feature of a geocoding reply: its id, its full name and [longitude, latitude] (read by the
 * place search), and the places around it (locality, region, ...).
 */
public class Features {

    public String id;

    public String place_name;

    public List<Double> center;

    @SerializedName("context")
    public List<BoxContext> boxContext;

    public String getId() {
        return id;
    }

    public List<BoxContext> getBoxContext() {
        return boxContext;
    }
}
