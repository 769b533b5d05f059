/*
 * Holds one city record as a plain bean: its name, its country and its position as lat and lng.
 * Each value is a public field that also has a getter and setter.
 */
package com.velreza.liveradar.weathermap.data.model.geodata;

/**
 * One entry of the bundled city list (assets location/cities.json).
 */
public class Cities {

    public String name;
    public String country;
    public double lat;
    public double lng;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

}
