package com.velreza.liveradar.weathermap.data.model.weather;

/**
 * Air quality index of a place.
 */
public class QualityData {

    public int aqi;

    public int getAqi() {
        return aqi;
    }

    public void setAqi(int aqi) {
        this.aqi = aqi;
    }

}
