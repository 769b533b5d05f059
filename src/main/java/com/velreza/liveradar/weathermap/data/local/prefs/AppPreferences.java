/*
 * Typed reads and writes of the settings in the SharedPreferences that PreferenceUtils returns.
 * Each call fetches those preferences again, and every write goes through apply(), so it returns
 * before the value reaches disk. Callers share one instance from getInstance(); the protected
 * constructor lets PreferenceHelper extend it.
 */
package com.velreza.liveradar.weathermap.data.local.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import prefs.PreferenceUtils;

/**
 * Typed reads and writes of the app's settings (the preferences of PreferenceUtils), in the two
 * argument orders the screens use.
 */
public class AppPreferences {

    /**
     * Built when the class loads, so getInstance() never returns null and needs no locking.
     */
    private static final AppPreferences INSTANCE = new AppPreferences();

    protected AppPreferences() {
    }

    public static AppPreferences getInstance() {
        return INSTANCE;
    }

    private static SharedPreferences prefs(Context context) {
        return PreferenceUtils.getPreferences(context);
    }

    public boolean getBoolean(String key, boolean defaultValue, Context context) {
        return prefs(context).getBoolean(key, defaultValue);
    }

    public void putBoolean(String key, boolean value, Context context) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    /**
     * Here the default comes after the context, while getBoolean takes it before the context.
     */
    public long getLong(String key, Context context, long defaultValue) {
        return prefs(context).getLong(key, defaultValue);
    }

    public void putLong(String key, long value, Context context) {
        prefs(context).edit().putLong(key, value).apply();
    }

    /**
     * Another name for putLong, with the same effect.
     */
    public void setLong(String key, long value, Context context) {
        putLong(key, value, context);
    }

    public int getInt(String key, Context context, int defaultValue) {
        return prefs(context).getInt(key, defaultValue);
    }

    public String getString(String key, Context context, String defaultValue) {
        return prefs(context).getString(key, defaultValue);
    }

    public void putString(String key, String value, Context context) {
        prefs(context).edit().putString(key, value).apply();
    }
}
