/*
 * Loads one address's stored weather synchronously from WeatherDatabase and hands the attached
 * ForecastView either a list or an error. Each call that finds a view attached ends with
 * onViewReady.
 */
package presenter;

import android.content.Context;

import com.velreza.liveradar.weathermap.data.local.database.WeatherDatabase;
import com.velreza.liveradar.weathermap.data.model.address.Address;
import com.velreza.liveradar.weathermap.data.model.settings.AppUnits;
import com.velreza.liveradar.weathermap.data.model.weather.Weather;

import daily.ForecastView;

/**
 * Presenter of the daily and hourly forecast pages (kind 1). It loads the weather stored for an
 * address and hands the days (daily tag) or the hours (any other tag) to the attached page.
 */
public final class WeatherHolder {
    public final Context context;
    public final int kind;
    public final WeatherDatabase database;
    /**
     * Null after detachView; loadDetails then returns without doing anything.
     */
    public ForecastView view;

    public WeatherHolder(Context context, int kind) {
        this.context = context;
        this.kind = kind;
        this.database = new WeatherDatabase(context);
    }

    public void attachView(ForecastView view) {
        this.view = view;
    }

    public void detachView() {
        this.view = null;
    }

    public void loadDetails(long addressId, String tag) {
        // Read once into a local so that a detach during the load does not swap the view partway
        // through.
        ForecastView page = view;
        if (page == null) {
            return;
        }
        Address address = database.getAddress(addressId);
        // An unknown address id leads to a null weather and the error branch.
        Weather weather = address == null ? null : database.getWeather(address.getFormatted_address());
        // Units are read before the null check, although only the list branches use them.
        AppUnits units = database.getAppUnits();
        if (weather == null) {
            page.showError();
            page.onViewReady();
            return;
        }
        // The tag is matched ignoring case; any other tag, null included, falls to the hourly
        // branch.
        if ("KEY_DAILY_DETAILS".equalsIgnoreCase(tag)) {
            if (weather.getDaily() == null || weather.getDaily().getData() == null) {
                page.showError();
            } else {
                page.showDailyList(weather.getDaily().getData(), weather, units);
            }
        } else {
            if (weather.getHourly() == null || weather.getHourly().getData() == null) {
                page.showError();
            } else {
                page.showForecast(weather.getHourly().getData(), weather, units);
            }
        }
        // Reached after both branches, so the page leaves its loading state even when an error was
        // shown.
        page.onViewReady();
    }
}
