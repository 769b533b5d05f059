package app.weather.core.main.radar;

import com.velreza.liveradar.weathermap.data.model.settings.AppUnits;
import com.velreza.liveradar.weathermap.data.model.weather.Weather;

import java.util.List;

import app.weather.core.main.ui.base.MvpView;
import app.weather.core.main.ui.maps.model.AddressItem;

/** The AccuWeather radar screen as its presenter sees it. */
public interface RadarView extends MvpView {
    void onWeatherLoaded(Weather data, AppUnits units);

    void buildMapRadar(AddressItem addressItem);

    /** Frame times of a products answer; typeData RADAR (past) or RADAR_FUTURE. */
    void onFrames(List<String> frames, String typeData);

    /** Asks for the future frames that follow time (the newest past frame). */
    void fetchFutureFrames(String time);

    void onLoadFailed(String message);

    void onErrorCode(int code);
}
