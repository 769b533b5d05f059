package app.screen;

import app.base.BaseView;

import com.velreza.liveradar.weathermap.data.model.settings.AppUnits;
import com.velreza.liveradar.weathermap.data.model.weather.Weather;

/**
 * The currently screen as its presenter sees it: it hides its loading state through onViewReady
 * and draws the cards for one weather result in the given units.
 */
public interface WeatherView extends BaseView {

    void bindWeather(Weather weather, AppUnits appUnit);
}
