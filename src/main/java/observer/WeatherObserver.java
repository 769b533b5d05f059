package observer;

import com.velreza.liveradar.weathermap.data.model.weather.Weather;

/** Receives a weather result, then the end of the stream or an error. */
public interface WeatherObserver {
    void onWeather(Weather weather);

    void onComplete();

    void onError(Throwable e);
}
