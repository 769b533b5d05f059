package com.velreza.liveradar.weathermap.data.local.prefs;

/** The same settings access as AppPreferences, under the name the permission and radar screens use. */
public class PreferenceHelper extends AppPreferences {

    private static final PreferenceHelper INSTANCE = new PreferenceHelper();

    protected PreferenceHelper() {
    }

    public static PreferenceHelper getInstance() {
        return INSTANCE;
    }
}
