package com.velreza.liveradar.weathermap.data.model.mapbox;

import java.util.List;

/** A reverse-geocoding reply of the map service: the features found at a point, best first. */
public class BoxAddress {

    public List<Features> features;

    public List<Features> getFeatures() {
        return features;
    }
}
