package com.velreza.liveradar.weathermap.utils;

/** Temperatures arrive in Celsius; convert gives the Fahrenheit value. */
public final class TemperatureConverter {
    private TemperatureConverter() {
    }

    public static double convert(double celsius) {
        return celsius * 9.0 / 5.0 + 32.0;
    }
}
