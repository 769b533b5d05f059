package com.velreza.liveradar.weathermap.data.model.weather;

/**
 * One hour of a forecast: the same readings as {@link Currently} (time in epoch seconds,
 * precipitation probability as a 0..1 text); formatter_address names the address the hour was
 * shown for.
 */
public class DataHour extends Currently {

    public String formatter_address;

    public String getFormatter_address() {
        return formatter_address;
    }

    public void setFormatter_address(String formatter_address) {
        this.formatter_address = formatter_address;
    }
}
