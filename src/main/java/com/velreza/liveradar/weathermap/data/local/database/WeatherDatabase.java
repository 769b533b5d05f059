package com.velreza.liveradar.weathermap.data.local.database;

import android.content.Context;
import android.database.Cursor;

import com.google.gson.Gson;
import com.velreza.liveradar.weathermap.data.model.address.Address;
import com.velreza.liveradar.weathermap.data.model.settings.AppUnits;
import com.velreza.liveradar.weathermap.data.model.weather.DataDay;
import com.velreza.liveradar.weathermap.data.model.weather.DataHour;
import com.velreza.liveradar.weathermap.data.model.weather.Weather;

import java.util.ArrayList;
import java.util.List;

import app.util.MultiRoleHelper;
import prefs.PreferenceUtils;

/**
 * The app's data store: the places (see DatabaseHelper), the last forecast of each place (WEATHER
 * table, one JSON row per place name), and the settings kept beside them (units, the
 * current-location switch, the ongoing-notification switch).
 */
public class WeatherDatabase extends DatabaseHelper implements AddressManager {

    static final String KEY_APP_UNITS = "KEY_APP_UNITS";
    static final String KEY_CURRENT_LOCATION = "KEY_CURRENT_LOCATION";
    static final String KEY_ONGOING_NOTIFICATION = "KEY_ONGOING_NOTIFICATION";

    private static final Gson GSON = new Gson();

    public final MultiRoleHelper prefsHelper;

    public WeatherDatabase(Context context) {
        super(context);
        this.prefsHelper = MultiRoleHelper.getInstance();
    }

    // ---------------------------------------------------------------------------------------
    // Units

    /** The stored units, or the defaults when none were saved (or the saved text is unreadable). */
    public AppUnits getAppUnits() {
        String json = PreferenceUtils.getPreferences(context).getString(KEY_APP_UNITS, null);
        AppUnits units = null;
        if (json != null) {
            try {
                units = GSON.fromJson(json, AppUnits.class);
            } catch (RuntimeException e) {
                units = null;
            }
        }
        return units != null ? units : new AppUnits();
    }

    public void saveAppUnits(AppUnits units) {
        PreferenceUtils.getPreferences(context).edit().putString(KEY_APP_UNITS, GSON.toJson(units)).apply();
    }

    // ---------------------------------------------------------------------------------------
    // Switches

    /** Whether the current location is shown as the first place; on until the user turns it off. */
    @Override
    public boolean isCurrentLocationEnabled() {
        return PreferenceUtils.getPreferences(context).getBoolean(KEY_CURRENT_LOCATION, true);
    }

    public void setCurrentLocationEnabled(boolean enabled) {
        PreferenceUtils.getPreferences(context).edit().putBoolean(KEY_CURRENT_LOCATION, enabled).apply();
    }

    /**
     * The place shown first: the current-location place while the switch is on and one is
     * stored, else the first saved place, else null.
     */
    @Override
    public Address getCurrentAddress() {
        if (isCurrentLocationEnabled()) {
            return super.getCurrentAddress();
        }
        List<Address> saved = getAddresses();
        return saved.isEmpty() ? null : saved.get(0);
    }

    /** Whether the ongoing weather notification is on (the settings switch; on by default). */
    public boolean isNotificationEnabled() {
        return MultiRoleHelper.getBooleanPref(context, KEY_ONGOING_NOTIFICATION, true);
    }

    /** The daily notification's times (TIME_HOUR_NOTIFICATION_MORNING), or the defaults. */
    public schedule.NotificationTimes getNotificationTimes() {
        schedule.NotificationTimes times = MultiRoleHelper.readObject(context, "TIME_HOUR_NOTIFICATION_MORNING", schedule.NotificationTimes.class);
        return times != null ? times : new schedule.NotificationTimes();
    }

    // ---------------------------------------------------------------------------------------
    // Forecasts

    /**
     * Stores a forecast under its addressFormatted name, replacing the one stored before, and
     * stamps its updatedTime with the time of storing when it has none.
     */
    public synchronized void saveWeather(Weather weather) {
        if (weather == null || weather.addressFormatted == null) {
            return;
        }
        if (weather.updatedTime <= 0) {
            weather.updatedTime = System.currentTimeMillis();
        }
        init();
        daoSession.getDatabase().execSQL(
                "INSERT OR REPLACE INTO \"WEATHER\" (\"ADDRESS\", \"JSON\", \"UPDATED\") VALUES (?, ?, ?)",
                new Object[]{weather.addressFormatted, GSON.toJson(weather), weather.updatedTime});
    }

    /** The forecast stored for this place name, or null. Its id is its row id. */
    public synchronized Weather getWeather(String formattedAddress) {
        if (formattedAddress == null) {
            return null;
        }
        return readWeather("SELECT rowid, \"JSON\" FROM \"WEATHER\" WHERE \"ADDRESS\" = ?",
                new String[]{formattedAddress});
    }

    /** The days of the forecast with this id, or an empty list. */
    public List<DataDay> getDailyForecasts(long weatherId) {
        Weather weather = getWeatherById(weatherId);
        if (weather == null || weather.daily == null || weather.daily.data == null) {
            return new ArrayList<>();
        }
        return new ArrayList<>(weather.daily.data);
    }

    /** The hours of the forecast with this id, or an empty list. */
    public List<DataHour> getHourlyForecasts(long weatherId) {
        Weather weather = getWeatherById(weatherId);
        if (weather == null || weather.hourly == null || weather.hourly.data == null) {
            return new ArrayList<>();
        }
        return new ArrayList<>(weather.hourly.data);
    }

    private synchronized Weather getWeatherById(long weatherId) {
        return readWeather("SELECT rowid, \"JSON\" FROM \"WEATHER\" WHERE rowid = ?",
                new String[]{String.valueOf(weatherId)});
    }

    private Weather readWeather(String sql, String[] args) {
        init();
        Cursor cursor = daoSession.getDatabase().rawQuery(sql, args);
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            Weather weather;
            try {
                weather = GSON.fromJson(cursor.getString(1), Weather.class);
            } catch (RuntimeException e) {
                return null;
            }
            if (weather != null) {
                weather.id = cursor.getLong(0);
            }
            return weather;
        } finally {
            cursor.close();
        }
    }
}
