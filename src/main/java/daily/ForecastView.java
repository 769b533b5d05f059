package daily;

import com.velreza.liveradar.weathermap.data.model.settings.AppUnits;
import com.velreza.liveradar.weathermap.data.model.weather.Weather;

import java.util.List;

import app.base.BaseView;

/**
 * A forecast page as WeatherHolder drives it: the daily list (DataDay items) for the daily tag,
 * the hourly forecast (DataHour items) for any other tag, or an error when nothing is stored.
 */
public interface ForecastView extends BaseView {
    void showDailyList(List wDailies, Weather weather, AppUnits appUnits);

    void showForecast(List weatherForecasts, Weather weather, AppUnits appUnits);

    void showError();
}
