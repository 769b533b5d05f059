package com.velreza.liveradar.weathermap.data.model.weather;

/**
 * The air quality block of a forecast.
 */
public class Quality {

    public QualityData data;

    public QualityData getData() {
        return data;
    }

    public void setData(QualityData data) {
        this.data = data;
    }

}
