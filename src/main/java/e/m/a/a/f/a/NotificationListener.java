package e.m.a.a.f.a;

import com.velreza.liveradar.weathermap.data.model.settings.AppUnits;
import com.velreza.liveradar.weathermap.data.model.weather.Weather;

/** Told by NotificationHelper the weather a scheduled notification is built from. */
public interface NotificationListener {
    /** ongoingType is the ongoing notification style the user picked. */
    void onWeatherLoaded(Weather weather, AppUnits appUnit, int ongoingType);
}
