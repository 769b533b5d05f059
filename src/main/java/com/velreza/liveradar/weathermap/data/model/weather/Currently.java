/*
 * Holds one snapshot of current conditions as a plain bean: its public fields mirror the
 * forecast's JSON keys, and each has a getter and setter of the same type. DataHour extends this
 * class, so every field and accessor here also describes one hour of the hourly block. A field
 * added here appears in both.
 */
package com.velreza.liveradar.weathermap.data.model.weather;

/**
 * The weather right now (times in epoch seconds, precipitation probability as a 0..1 text).
 */
public class Currently {

    /**
     * Epoch seconds, so multiply by 1000 before passing it to Java date APIs that take
     * milliseconds, e.g. 1700000000 becomes 1700000000000.
     */
    public long time;
    /**
     * The text fields (summary, icon, precipType, precipProbability, ozone) stay null until set,
     * while the numeric fields start at 0. A missing number and a real zero therefore cannot be
     * told apart.
     */
    public String summary;
    public String icon;
    public String precipType;
    public double precipIntensity;
    /**
     * Kept as text, so a reader must parse it before any arithmetic, e.g. "0.35" gives 0.35, shown
     * as 35 percent.
     */
    public String precipProbability;
    public double temperature;
    public double apparentTemperature;
    public double dewPoint;
    public double humidity;
    public double pressure;
    public double windSpeed;
    public double windBearing;
    public double cloudCover;
    public double uvIndex;
    public double visibility;
    /**
     * Also text rather than a number, so parse it before comparing or computing with it.
     */
    public String ozone;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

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

    public String getPrecipType() {
        return precipType;
    }

    public void setPrecipType(String precipType) {
        this.precipType = precipType;
    }

    public double getPrecipIntensity() {
        return precipIntensity;
    }

    public void setPrecipIntensity(double precipIntensity) {
        this.precipIntensity = precipIntensity;
    }

    public String getPrecipProbability() {
        return precipProbability;
    }

    public void setPrecipProbability(String precipProbability) {
        this.precipProbability = precipProbability;
    }

    public double getTemperature() {
        return temperature;
    }

    public void setTemperature(double temperature) {
        this.temperature = temperature;
    }

    public double getApparentTemperature() {
        return apparentTemperature;
    }

    public void setApparentTemperature(double apparentTemperature) {
        this.apparentTemperature = apparentTemperature;
    }

    public double getDewPoint() {
        return dewPoint;
    }

    public void setDewPoint(double dewPoint) {
        this.dewPoint = dewPoint;
    }

    public double getHumidity() {
        return humidity;
    }

    public void setHumidity(double humidity) {
        this.humidity = humidity;
    }

    public double getPressure() {
        return pressure;
    }

    public void setPressure(double pressure) {
        this.pressure = pressure;
    }

    public double getWindSpeed() {
        return windSpeed;
    }

    public void setWindSpeed(double windSpeed) {
        this.windSpeed = windSpeed;
    }

    public double getWindBearing() {
        return windBearing;
    }

    public void setWindBearing(double windBearing) {
        this.windBearing = windBearing;
    }

    public double getCloudCover() {
        return cloudCover;
    }

    public void setCloudCover(double cloudCover) {
        this.cloudCover = cloudCover;
    }

    public double getUvIndex() {
        return uvIndex;
    }

    public void setUvIndex(double uvIndex) {
        this.uvIndex = uvIndex;
    }

    public double getVisibility() {
        return visibility;
    }

    public void setVisibility(double visibility) {
        this.visibility = visibility;
    }

    public String getOzone() {
        return ozone;
    }

    public void setOzone(String ozone) {
        this.ozone = ozone;
    }

}
