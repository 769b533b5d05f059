package common.weather.app.core.notification.data;

import com.velreza.liveradar.weathermap.data.model.settings.AppUnits;
import com.velreza.liveradar.weathermap.data.model.weather.Weather;

/** Told by NotificationHelper what the ongoing notification shows; layoutType is the style picked. */
public interface NotificationListener {
    void setWeatherForNotification(Weather weather, AppUnits appUnits, int layoutType);
}
