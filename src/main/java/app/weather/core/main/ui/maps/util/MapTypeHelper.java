package app.weather.core.main.ui.maps.util;

import android.content.Context;

import com.velreza.liveradar.weathermap.data.local.prefs.AppPreferences;

import app.weather.core.main.ui.maps.model.MapType;

/** The map layer saved for a radar source (RADAR_ACCU_WEATHER, ...), radar when none is. */
public final class MapTypeHelper {
    private MapTypeHelper() {
    }

    public static String getSavedMapType(Context context, String source) {
        return AppPreferences.getInstance().getString(source, context, MapType.RADAR.name());
    }
}
