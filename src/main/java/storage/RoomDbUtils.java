package storage;

import android.content.Context;

import prefs.PreferenceUtils;

/**
 * Small stores of the share and promotion screens in the app's preferences, and the screen width.
 * A completed share or an unlocked promotion stores its time under KEY_TIME_UNLOCK_FEATURE, which
 * AppUtils.isFeatureUnlocked reads (the features stay open for two hours).
 */
public final class RoomDbUtils {

    public static final String KEY_TIME_UNLOCK_FEATURE = "KEY_TIME_UNLOCK_FEATURE";

    /** The application context, kept once a screen has handed one over. */
    public static Context appContext;

    private RoomDbUtils() {
    }

    /** Keeps the application context for look-ups made without a screen at hand. */
    public static void initWithContext(Context context) {
        if (appContext == null && context != null) {
            appContext = context.getApplicationContext();
        }
    }

    public static void putValue(Context context, String key, int value) {
        PreferenceUtils.getPreferences(context).edit().putInt(key, value).apply();
    }

    /** Stores the time (epoch milliseconds) the features were unlocked by sharing. */
    public static void putTime(Context context, long timeMillis) {
        PreferenceUtils.getPreferences(context).edit().putLong(KEY_TIME_UNLOCK_FEATURE, timeMillis).apply();
    }

    /** Stores the time (epoch milliseconds) the features were unlocked by the promotion. */
    public static void saveLong(Context context, Long timeMillis) {
        putTime(context, timeMillis);
    }

    public static void saveString(String key, String value, Context context) {
        PreferenceUtils.getPreferences(context).edit().putString(key, value).apply();
    }

    /** Width of the screen in pixels. */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** Time stamps of a radar product's frames, oldest first; empty without a model. */
    public static long[] getFrameTimes(com.velreza.liveradar.weathermap.ui.maps.ibm.model.radar.RadarTitleModel model, String product) {
        if (model == null) {
            return new long[0];
        }
        java.util.List<Long> times = model.getTimes(product);
        long[] result = new long[times.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = times.get(i);
        }
        return result;
    }

    /** Time stamp of a radar product's newest frame, or 0 when there is none. */
    public static long getLastFrameTime(com.velreza.liveradar.weathermap.ui.maps.ibm.model.radar.RadarTitleModel model, String product) {
        if (model == null) {
            return 0L;
        }
        com.velreza.liveradar.weathermap.ui.maps.ibm.model.radar.RadarTitleModel.Frame frame = model.getLatest(product);
        return frame != null ? frame.ts : 0L;
    }

    /**
     * Index of the radar product shown for a layer of the layer menu (a LayerType name), as
     * com.facebook.internal.p_2.RADAR_PRODUCTS lists them; unknown layers show the radar mosaic (2).
     */
    public static int getLayerKey(String layerName) {
        if (layerName == null) {
            return 2;
        }
        switch (layerName) {
            case "SATE_LITE":
                return 1;
            case "RADAR_FORECAST":
                return 3;
            case "TEMPERATURE":
                return 4;
            case "APPARENT_TEMPERATURE":
                return 5;
            case "WIND_SPEED":
                return 6;
            case "PRECIPITATION_RATE":
                return 7;
            case "CLOUDS":
                return 8;
            case "UV_INDEX":
                return 9;
            case "DEW_POINT":
                return 10;
            case "PRESSURE":
            case "SEA_LEVEL_PRESSURE":
                return 11;
            default:
                return 2;
        }
    }

    /** Colour scale drawn under the radar map for a layer of the layer menu. */
    public static int getLegendResId(String layerName) {
        switch (getLayerKey(layerName)) {
            case 1:
                return com.velreza.liveradar.weathermap.R.drawable.legend_satellite;
            case 4:
            case 5:
            case 10:
                return com.velreza.liveradar.weathermap.R.drawable.legend_temperature;
            case 6:
                return com.velreza.liveradar.weathermap.R.drawable.legend_wind;
            case 7:
                return com.velreza.liveradar.weathermap.R.drawable.legend_precipitation;
            case 8:
                return com.velreza.liveradar.weathermap.R.drawable.legend_clouds;
            case 9:
                return com.velreza.liveradar.weathermap.R.drawable.legend_uv;
            case 11:
                return com.velreza.liveradar.weathermap.R.drawable.legend_pressure;
            default:
                return com.velreza.liveradar.weathermap.R.drawable.legend_radar;
        }
    }
}
