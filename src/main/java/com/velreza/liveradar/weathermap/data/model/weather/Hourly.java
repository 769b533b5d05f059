/*
 * Wraps the forecast's list of hours with its summary and icon. Each DataHour is a Currently plus
 * the address it was shown for, and data stays null until set.
 */
package com.velreza.liveradar.weathermap.data.model.weather;

/**
 * The hourly block of a forecast: one DataHour an hour.
 */
public class Hourly {

    public String summary;
    public String icon;
    public java.util.List<DataHour> data;

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public java.util.List<DataHour> getData() {
        return data;
    }

    public void setData(java.util.List<DataHour> data) {
        this.data = data;
    }

}
