package com.velreza.liveradar.weathermap.data.model.mapbox;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** One feature of a reverse-geocoding reply: its id and the places around it (locality, region, ...). */
public class Features {

    public String id;

    @SerializedName("context")
    public List<BoxContext> boxContext;

    public String getId() {
        return id;
    }

    public List<BoxContext> getBoxContext() {
        return boxContext;
    }
}
