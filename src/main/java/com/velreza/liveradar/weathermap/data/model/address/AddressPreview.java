/*
 * Holds the values the preview screen shows for one city. Every field is public, and each setter
 * only assigns, so a getter returns exactly the last value set or read in. Nothing here checks,
 * converts or derives a value. Fields not set stay null or zero.
 */
package com.velreza.liveradar.weathermap.data.model.address;

/**
 * A city shown on the preview screen: name, country, UTC offset, and its first day's icon,
 * summary, low and high temperature.
 */
public class AddressPreview {

    public String cityName;
    public String countryName;
    /**
     * Offset and time are kept as given; no method here combines or converts them.
     */
    public int offset;
    public long time;
    public String icon;
    public String summary;
    /**
     * Temperatures are in whatever unit the caller stored, since nothing here converts them.
     */
    public double temperatureMin;
    public double temperatureMax;
    /**
     * Kept beside the shown values; no method in this class reads it.
     */
    public String locationKey;

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public double getTemperatureMin() {
        return temperatureMin;
    }

    public void setTemperatureMin(double temperatureMin) {
        this.temperatureMin = temperatureMin;
    }

    public double getTemperatureMax() {
        return temperatureMax;
    }

    public void setTemperatureMax(double temperatureMax) {
        this.temperatureMax = temperatureMax;
    }

    public String getLocationKey() {
        return locationKey;
    }

    public void setLocationKey(String locationKey) {
        this.locationKey = locationKey;
    }

}
