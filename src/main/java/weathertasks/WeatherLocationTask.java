package weathertasks;

import com.velreza.liveradar.weathermap.data.model.accurate.location.AccurateLocation;
import com.velreza.liveradar.weathermap.data.model.accurate.weather.AccurateWeather;

import weatherdata.WeatherSource;

/**
 * Emits the weather of one location, completed by its source from the weather already known; a
 * null result completes without a value, a failure goes to onError.
 */
public final class WeatherLocationTask implements ee.e_2 {
    public final WeatherSource source;
    public final AccurateWeather weather;
    public final AccurateLocation location;

    public WeatherLocationTask(WeatherSource source, AccurateWeather weather, AccurateLocation location) {
        this.source = source;
        this.weather = weather;
        this.location = location;
    }

    @Override
    public void i(oe.e_2 emitter) {
        try {
            AccurateWeather result = source.load(location, weather);
            if (result != null) {
                emitter.onNext(result);
            }
            emitter.onComplete();
        } catch (Exception e) {
            emitter.onError(e);
        }
    }
}
