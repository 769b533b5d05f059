/*
 * Callback interface through which a presenter hands loaded weather and the app's units to its
 * view, then signals that loading is done.
 */
package app.weather.notify;

import com.velreza.liveradar.weathermap.data.model.settings.AppUnits;
import com.velreza.liveradar.weathermap.data.model.weather.Weather;

import app.base.PresenterCallback;

public interface WeatherListener extends PresenterCallback {

  void onWeatherLoaded(Weather weather, AppUnits appUnits);

  void onFinished();
}
