package callback;

import com.velreza.liveradar.weathermap.data.model.weather.Weather;

/** Receives one weather load: the result, then the end, or a failure. */
public interface DataCallback {
    void onWeatherLoaded(Weather weather);

    void onFinished();

    void onFailure(Exception e);
}
