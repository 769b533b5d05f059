/*
 * Wraps the forecast's list of days with its overall summary and icon. data stays null until set,
 * so callers must check it before iterating.
 */
package com.velreza.liveradar.weathermap.data.model.weather;

/**
 * The daily block of a forecast: one DataDay a day.
 */
public class Daily {

    public String summary;
    public String icon;
    public java.util.List<DataDay> data;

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

    public java.util.List<DataDay> getData() {
        return data;
    }

    public void setData(java.util.List<DataDay> data) {
        this.data = data;
    }

}
