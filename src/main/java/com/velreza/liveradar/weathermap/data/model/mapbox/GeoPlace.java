/*
 * Holds one search hit as a plain bean with public fields plus getters and setters. address_name
 * is the text shown to the user, and matching_name keeps the text the search compared, so the two
 * may differ.
 */
package com.velreza.liveradar.weathermap.data.model.mapbox;

/**
 * A place found by a search: its display name, the name matched and its coordinates.
 */
public class GeoPlace {

    public String address_name;
    public String matching_name;
    /**
     * The bean is filled only through fields or setters, so no range is checked on either
     * coordinate.
     */
    public double latitude;
    public double longitude;

    public String getAddress_name() {
        return address_name;
    }

    public void setAddress_name(String address_name) {
        this.address_name = address_name;
    }

    public String getMatching_name() {
        return matching_name;
    }

    public void setMatching_name(String matching_name) {
        this.matching_name = matching_name;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

}
