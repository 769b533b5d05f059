package e.m.a.a.f.a;

import android.content.Context;

import com.velreza.liveradar.weathermap.data.model.settings.AppUnits;
import com.velreza.liveradar.weathermap.data.model.weather.Weather;

import app.weather.notify.WeatherListener;
import app.weather.notify.WeatherNotifier;
import prefs.PreferenceUtils;

/**
 * Loads the weather of the first place through WeatherNotifier (its stored forecast while current,
 * else a fresh load) and hands it to the listener; with no place the listener hears nothing.
 */
public class NotificationHelper implements WeatherListener {
    private final Context context;
    private NotificationListener listener;
    private WeatherNotifier notifier;

    public NotificationHelper(Context context) {
        this.context = context;
    }

    public void setListener(NotificationListener listener) {
        this.listener = listener;
    }

    public void loadWeather() {
        notifier = new WeatherNotifier(context);
        notifier.register(this);
        notifier.sendNotifications();
    }

    @Override
    public void onWeatherLoaded(Weather weather, AppUnits appUnits) {
        if (listener != null && weather != null) {
            listener.onWeatherLoaded(weather, appUnits,
                    PreferenceUtils.getPreferences(context).getInt("KEY_TYPE_ONGOING_NOTIFICATION", 1));
        }
    }

    @Override
    public void onFinished() {
        // The notifier leaves the shared listener lists once its load is over.
        notifier.unregister();
    }
}
