/*
 * Carries one air quality reading: the overall index and six pollutant values, each a double in a
 * public field with a getter and setter. A reading can therefore be filled in one field at a time
 * before it is shown.
 */
package com.velreza.liveradar.weathermap.data.model.quality;

/**
 * Air quality index and pollutant readings of a place, as the WAQI service reports them.
 */
public class AqiDetail {

    /**
     * Every value starts at 0.0 until it is set, so a reading that was never filled in looks the
     * same as a real zero reading.
     */
    public double aqiIndex;
    public double pm25Value;
    public double pm10Value;
    public double o3Value;
    public double coValue;
    public double no2Value;
    public double so2Value;

    public double getAqiIndex() {
        return aqiIndex;
    }

    public void setAqiIndex(double aqiIndex) {
        this.aqiIndex = aqiIndex;
    }

    public double getPm25Value() {
        return pm25Value;
    }

    public void setPm25Value(double pm25Value) {
        this.pm25Value = pm25Value;
    }

    public double getPm10Value() {
        return pm10Value;
    }

    public void setPm10Value(double pm10Value) {
        this.pm10Value = pm10Value;
    }

    public double getO3Value() {
        return o3Value;
    }

    public void setO3Value(double o3Value) {
        this.o3Value = o3Value;
    }

    public double getCoValue() {
        return coValue;
    }

    public void setCoValue(double coValue) {
        this.coValue = coValue;
    }

    public double getNo2Value() {
        return no2Value;
    }

    public void setNo2Value(double no2Value) {
        this.no2Value = no2Value;
    }

    public double getSo2Value() {
        return so2Value;
    }

    public void setSo2Value(double so2Value) {
        this.so2Value = so2Value;
    }

}
