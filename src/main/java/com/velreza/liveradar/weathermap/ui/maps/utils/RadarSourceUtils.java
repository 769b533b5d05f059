package com.velreza.liveradar.weathermap.ui.maps.utils;

import android.content.Context;

import com.velreza.liveradar.weathermap.data.local.prefs.AppPreferences;
import com.velreza.liveradar.weathermap.data.model.settings.AppUnits;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

/**
 * The web radar sources' page pieces (WindyFragment, DarkSkyFragment): the key stored under the
 * source's name, and the page built from its template once a caller has one (AppUtils.decodeString
 * gives none in this build, so the pages stay empty).
 */
public final class RadarSourceUtils {
    private RadarSourceUtils() {
    }

    public static byte[] getRadarKey(Context context, String source) {
        String stored = AppPreferences.getInstance().getString(source, context, null);
        return stored == null ? null : stored.getBytes(StandardCharsets.UTF_8);
    }

    public static String buildUnitsParam(String template, AppUnits units) {
        return template == null || units == null ? null : units.temperature;
    }

    /** Extra arguments (WindyFragment's context, DarkSkyFragment's units) go into no page. */
    public static String buildPage(String template, double latitude, double longitude, Object... host) {
        return template == null ? null : String.format(Locale.US, template, latitude, longitude);
    }
}
