/*
 * Receives a parsed Weather, a failure, or the end of the stream.
 */
package app.location;

import com.velreza.liveradar.weathermap.data.model.weather.Weather;

public interface ForecastListener {
     void onWeather(Weather weather);

     void onError(Throwable throwable);

     void onComplete();
}
