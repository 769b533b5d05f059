package com.velreza.liveradar.weathermap.utils;

import android.content.res.Resources;

/** Celsius (as stored) to Fahrenheit, and dp to pixels. */
public final class TemperatureConverter {
    private TemperatureConverter() {
    }

    public static double toFahrenheit(double celsius) {
        return celsius * 9.0 / 5.0 + 32.0;
    }

    public static int dpToPx(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
