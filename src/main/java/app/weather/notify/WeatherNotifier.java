/*
 * Loads weather for the first stored address and delivers it to the attached view, treating that
 * view as a WeatherListener. The address list is rebuilt from the local database on each call, and
 * falls back to default addresses when none is saved. Fresh cached weather goes straight to the
 * listener. Otherwise ContextHolder loads it with an AccurateWeatherMerger callback tied to this
 * presenter.
 */
package app.weather.notify;

import app.typing.Logger2;

import android.content.Context;

import com.velreza.liveradar.weathermap.data.local.database.WeatherDatabase;
import com.velreza.liveradar.weathermap.data.model.address.Address;
import com.velreza.liveradar.weathermap.data.model.settings.AppUnits;
import com.velreza.liveradar.weathermap.data.model.weather.Weather;

import weather.AccurateWeatherMerger;

import app.base.BaseEventPresenter;

import holder.ContextHolder;

import java.util.ArrayList;

import prefs.PreferenceUtils;

import app.dialog2.WeatherHelper;

public final class WeatherNotifier extends BaseEventPresenter {

    public final AppUnits units;
    /**
     * Instance state that is refilled on every sendNotifications call; only the first entry is
     * used.
     */
    public final ArrayList addresses = new ArrayList<>();
    public final Context context;
    public final WeatherDatabase database;
    public final ContextHolder addressFetcher;

    public WeatherNotifier(Context context) {
        this.context = context;
        database = new WeatherDatabase(context);
        units = database.getAppUnits();
        addressFetcher = new ContextHolder(context);
    }

    public final void sendNotifications() {
        WeatherDatabase db = database;
        boolean isAddressExists = db.isAddressExists();
        PreferenceUtils.getPreferences(db.context).getInt("KEY_TYPE_ONGOING_NOTIFICATION", 1);

        if (isAddressExists) {
            addresses.clear();
            addresses.addAll(db.getAddresses());
        } else {
            addresses.clear();
            addresses.addAll(db.getDefaultAddresses());
        }
        // With no addresses at all the method returns without any listener callback, so onFinished
        // is not called in that case.
        if (addresses.size() == 0) {
            return;
        }

        Address address = (Address) addresses.get(0);
        Weather weather = db.getWeather(address.getFormatted_address());

        if (!WeatherHelper.isWeatherStale(weather, context)) {
            // A missing view or missing weather also ends the call before the cast, so neither
            // listener method runs.
            if (view == null || weather == null) return;
            Logger2.log("getWeatherByAddressId :: loadDataWithSource :: onNext :: " + weather);
            ((WeatherListener) view).onWeatherLoaded(weather, units);
            ((WeatherListener) view).onFinished();
        } else {
            // Cached weather is missing or stale: load it again
            ContextHolder contextHolder = addressFetcher;
            AccurateWeatherMerger callback = new AccurateWeatherMerger(this, 18);
            contextHolder.loadWeather(address, callback);
        }
    }
}
