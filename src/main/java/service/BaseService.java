package service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.velreza.liveradar.weathermap.data.model.address.Address;
import com.velreza.liveradar.weathermap.data.model.weather.Weather;

import app.data.holder.WeatherRepository;
import app.dialog2.WeatherHelper;
import app.location.ForecastListener;
import holder.ContextHolder;

/**
 * Base of the widget data service: each start fetches the forecast of the place the widgets show,
 * stores it, updates the placed widgets with it, then stops.
 */
public abstract class BaseService extends Service implements ForecastListener {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Address address = new WeatherRepository(this).getAddress();
        if (address == null) {
            stopSelf();
        } else {
            new ContextHolder(this).fetchWeather(address, this);
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onWeather(Weather weather) {
        WeatherHelper.updateAllWidgets(this);
    }

    @Override
    public void onError(Throwable throwable) {
        stopSelf();
    }

    @Override
    public void onComplete() {
        stopSelf();
    }
}
