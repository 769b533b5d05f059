package com.velreza.liveradar.weathermap.utils;

import android.content.res.Resources;

/** Temperatures arrive in Celsius; convert (toFahrenheit) gives the Fahrenheit value. dp to pixels. */
public final class TemperatureConverter {
    private TemperatureConverter() {
    }

    public static double convert(double celsius) {
        return celsius * 9.0 / 5.0 + 32.0;
    }

    public static double toFahrenheit(double celsius) {
        return convert(celsius);
    }

    public static int dpToPx(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
