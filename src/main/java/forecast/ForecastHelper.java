package forecast;

import com.velreza.liveradar.weathermap.data.model.weather.Weather;

import lists.ListUtils;

/**
 * Forecast look-ups for the sun and moon card.
 */
public final class ForecastHelper {
    private ForecastHelper() {
    }

    /** The day at index in the forecast's daily data (a DataDay), or null when there is none. */
    public static Object getDay(Weather weather, int index) {
        return ListUtils.getDay(weather, index);
    }
}
