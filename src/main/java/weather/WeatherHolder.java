/*
 * Looks up the first place and its stored forecast, and when there is none or
 * WeatherHelper.isWeatherStale flags it, asks ContextHolder to load it with this holder as
 * listener. Stored weather goes straight to onWeather, and loaded weather arrives there through
 * the listener. onWeather posts it with the database's app units to the view set by register, at
 * most once per holder, while errors are only logged.
 */
package weather;

import android.content.Context;

import com.velreza.liveradar.weathermap.data.local.database.WeatherDatabase;
import com.velreza.liveradar.weathermap.data.model.address.Address;
import com.velreza.liveradar.weathermap.data.model.weather.Weather;
import com.velreza.liveradar.weathermap.notification.worker.NotificationNewWork;

import app.base.PresenterCallback;
import app.dialog2.WeatherHelper;
import app.location.ForecastListener;
import app.typing.Logger2;
import holder.ContextHolder;

/**
 * The weather of the news notification (kind 0): the first place's stored forecast while it is
 * current, else a fresh load of it, handed to the registered NotificationNewWork once.
 */
public final class WeatherHolder implements ForecastListener {

    public final Context context;
    public final int kind;
    public final WeatherDatabase database;
    public PresenterCallback view;
    /**
     * Set on the first post. onWeather is synchronized, so the check and set happen together even
     * if callbacks come from different threads.
     */
    private boolean delivered;

    public WeatherHolder(Context context, int kind) {
        this.context = context;
        this.kind = kind;
        this.database = new WeatherDatabase(context);
    }

    /**
     * Must run before the weather arrives: onWeather drops weather while the view is not a
     * NotificationNewWork, and leaves delivered unset.
     */
    public void register(PresenterCallback view) {
        this.view = view;
    }

    public void fetchWeather() {
        Address address = database.getCurrentAddress();
        if (address == null) {
            return;
        }
        Weather weather = database.getWeather(address.getFormatted_address());
        if (weather != null && !WeatherHelper.isWeatherStale(weather, context)) {
            onWeather(weather);
            return;
        }
        new ContextHolder(context).loadWeather(address, this);
    }

    @Override
    public synchronized void onWeather(Weather weather) {
        if (delivered || weather == null || !(view instanceof NotificationNewWork)) {
            return;
        }
        delivered = true;
        ((NotificationNewWork) view).postNewNotification(weather, database.getAppUnits());
    }

    @Override
    public void onError(Throwable throwable) {
        Logger2.logException(throwable);
    }

    @Override
    public void onComplete() {
        // The weather, if any came, was handed over in onWeather.
    }
}
