package common.weather.app.core.notification.data;

import android.content.Context;

import com.velreza.liveradar.weathermap.data.model.settings.AppUnits;
import com.velreza.liveradar.weathermap.data.model.weather.Weather;
import com.velreza.liveradar.weathermap.notification.loader.WeatherLoadListener;
import com.velreza.liveradar.weathermap.notification.loader.WeatherLoader;

/**
 * Fetches the weather of the current place for the ongoing notification through WeatherLoader
 * (stored forecast while current, else a fresh load) and hands it to the listener; with nothing
 * to show the listener hears nothing.
 */
public class NotificationHelper implements WeatherLoadListener {
    private final WeatherLoader loader;
    private NotificationListener listener;

    public NotificationHelper(Context context) {
        loader = new WeatherLoader(context);
        loader.setListener(this);
    }

    public void setListener(NotificationListener listener) {
        this.listener = listener;
    }

    public void fetchWeather() {
        loader.loadWeather();
    }

    @Override
    public void updateNotification(Weather weather, AppUnits appUnits, int index) {
        if (listener != null) {
            listener.setWeatherForNotification(weather, appUnits, index);
        }
    }

    @Override
    public void stopNotification() {
    }
}
