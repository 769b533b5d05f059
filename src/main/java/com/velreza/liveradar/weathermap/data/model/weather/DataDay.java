/*
 * Holds one day of the daily block as a plain bean whose public fields mirror the forecast's JSON
 * keys, each with a getter and setter. Unlike Currently, it reports ranges (minimum and maximum
 * temperature and apparent temperature) plus sunrise, sunset and moon phase instead of a single
 * reading. It also carries formatter_address, so a day can still be matched to its place once it
 * is taken out of its Weather.
 */
package com.velreza.liveradar.weathermap.data.model.weather;

/**
 * One day of a forecast (times in epoch seconds, precipitation probability as a 0..1 text);
 * formatter_address names the address the day was shown for.
 */
public class DataDay {

    /**
     * Start of the day in epoch seconds; multiply by 1000 for APIs that take milliseconds, e.g.
     * 1700000000 becomes 1700000000000.
     */
    public long time;
    public String summary;
    public String icon;
    /**
     * Also epoch seconds, so sunsetTime minus sunriseTime gives daylight in seconds, e.g.
     * 1700040000 - 1700000000 = 40000 s, about 11.1 hours.
     */
    public long sunriseTime;
    public long sunsetTime;
    public double moonPhase;
    public double precipIntensity;
    /**
     * Text, so it must be parsed before use, e.g. "0.8" gives 0.8, shown as 80 percent.
     */
    public String precipProbability;
    public String precipType;
    /**
     * Together with temperatureMax it gives the day's range in the forecast's own unit, e.g. a
     * minimum of 4.0 and a maximum of 11.5 span 7.5 degrees.
     */
    public double temperatureMin;
    public double temperatureMax;
    public double apparentTemperatureMin;
    public double apparentTemperatureMax;
    public double dewPoint;
    public double humidity;
    public double pressure;
    public double windSpeed;
    public double windBearing;
    public double cloudCover;
    /**
     * A float here but a double in Currently, so code that copies between the two narrows or
     * widens the value.
     */
    public float uvIndex;
    public double visibility;
    /**
     * Text, as in Currently, so parse it before any arithmetic.
     */
    public String ozone;
    /**
     * Stays null until a caller sets it, so code that reads it must allow for a day not yet tied
     * to an address.
     */
    public String formatter_address;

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

    public long getSunriseTime() {
        return sunriseTime;
    }

    public void setSunriseTime(long sunriseTime) {
        this.sunriseTime = sunriseTime;
    }

    public long getSunsetTime() {
        return sunsetTime;
    }

    public void setSunsetTime(long sunsetTime) {
        this.sunsetTime = sunsetTime;
    }

    public double getMoonPhase() {
        return moonPhase;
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

    public String getPrecipType() {
        return precipType;
    }

    public void setPrecipType(String precipType) {
        this.precipType = precipType;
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

    public double getApparentTemperatureMin() {
        return apparentTemperatureMin;
    }

    public void setApparentTemperatureMin(double apparentTemperatureMin) {
        this.apparentTemperatureMin = apparentTemperatureMin;
    }

    public double getApparentTemperatureMax() {
        return apparentTemperatureMax;
    }

    public void setApparentTemperatureMax(double apparentTemperatureMax) {
        this.apparentTemperatureMax = apparentTemperatureMax;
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

    public float getUvIndex() {
        return uvIndex;
    }

    public void setUvIndex(float uvIndex) {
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

    public String getFormatter_address() {
        return formatter_address;
    }

    public void setFormatter_address(String formatter_address) {
        this.formatter_address = formatter_address;
    }

    /** The moon phase arrives as a whole lunation number. */
    public void setMoonPhase(long moonPhase) {
        this.moonPhase = moonPhase;
    }

}
