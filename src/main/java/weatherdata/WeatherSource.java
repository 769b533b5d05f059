package weatherdata;

import com.velreza.liveradar.weathermap.data.model.accurate.location.AccurateLocation;
import com.velreza.liveradar.weathermap.data.model.accurate.weather.AccurateWeather;

/** Completes the weather for a location, starting from what is already known (may be null). */
public interface WeatherSource {
    AccurateWeather load(AccurateLocation location, AccurateWeather known) throws Exception;
}
