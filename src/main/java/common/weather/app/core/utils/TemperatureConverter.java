package common.weather.app.core.utils;

/** Celsius (as stored) to Fahrenheit. */
public final class TemperatureConverter {
    private TemperatureConverter() {
    }

    public static double convert(double celsius) {
        return celsius * 9.0 / 5.0 + 32.0;
    }
}
