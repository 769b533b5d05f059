/*
 * Holds two separate roles. Static helpers read and write the shared preferences that
 * PreferenceUtils.getPreferences returns, each write being one edit committed with apply, and
 * saveObject and readObject layer Gson JSON over putString and getString. Instances act as
 * network, dialog and rewarded-video callbacks whose branch is picked by kind, with secondary and
 * primary cast to the types that kind expects, so a helper built with the wrong objects for its
 * kind fails with ClassCastException once called. On the kind 20 path, onClick hands this same
 * object to loadAndShowNow, so the video callbacks below answer for the same fragment.
 */
package app.util;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.core.adslib.sdk.RewardedVideoListener;
import com.google.gson.Gson;
import com.velreza.liveradar.weathermap.BaseApplication;
import com.velreza.liveradar.weathermap.data.model.weather.DataHour;
import com.velreza.liveradar.weathermap.data.model.weather.Hourly;
import com.velreza.liveradar.weathermap.data.model.weather.Weather;
import com.velreza.liveradar.weathermap.ui.maps.home.RadarFragment;
import com.velreza.liveradar.weathermap.ui.premium.PremiumActivity;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Locale;

import analytics.AnalyticsLogger;
import app.network.request.ApiEndpoint;
import app.network.request.RequestErrorListener;
import app.storm.StormDataCallback;
import app.typing.Logger2;
import callback.DataCallback;
import prefs.PreferenceUtils;
import radar.RadarPresenter;
import stream.WeatherEmitter;

/**
 * The app's settings store (static helpers over the shared preferences) and, through [kind], a few
 * request and dialog callbacks:
 * 17 holds a context;
 * 18 takes the location-key answer for a place (secondary: the asking holder, primary: DataCallback);
 * 19 parses the hourly forecast into a Weather (primary: the stream's emitter);
 * 20 is the premium dialog's button (secondary: RadarFragment, primary: message): OK offers the
 *    rewarded video; a reward unlocks the radar and shows the layer waiting in radarItem, no video
 *    opens the premium screen;
 * 21 holds the radar presenter (secondary) and its map (primary) while storms load;
 * 22 hands a fire layer answer to a StormDataCallback (primary).
 */
public class MultiRoleHelper implements RequestErrorListener, DialogInterface.OnClickListener, RewardedVideoListener {
    /**
     * Shared kind-0 helper made on the first getInstance; kind 0 matches no branch of onClick,
     * reportMessage or reportError, so those calls do nothing on it.
     */
    private static MultiRoleHelper instance;

    /**
     * Chooses the branch each callback takes; secondary and primary must hold the types that this
     * kind's branch casts to.
     */
    public final int kind;
    public Object secondary;
    public Object primary;

    public MultiRoleHelper(Object secondary, Object primary, int kind) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Kind 17 use: only secondary is set, and primary stays null.
     */
    public MultiRoleHelper(Context context, int kind) {
        this.kind = kind;
        this.secondary = context;
    }

    /**
     * Synchronized so threads that call it first at the same moment still share one instance.
     */
    public static synchronized MultiRoleHelper getInstance() {
        if (instance == null) {
            instance = new MultiRoleHelper(null, null, 0);
        }
        return instance;
    }

    public static MultiRoleHelper instance() {
        return getInstance();
    }

    private static SharedPreferences prefs(Context context) {
        return PreferenceUtils.getPreferences(context);
    }

    /** The language code sent to the weather services: the chosen one, else the device's. */
    public static String getLanguage(Context context) {
        // Falls back from the given context to the application context; with neither, the device
        // language is returned without reading preferences. Example: no stored
        // KEY_LANGUAGE_ACCURATE on a device set to French gives "fr".
        Context c = context != null ? context : BaseApplication.getAppContext();
        String fallback = Locale.getDefault().getLanguage();
        if (c == null) {
            return fallback;
        }
        return prefs(c).getString("KEY_LANGUAGE_ACCURATE", fallback);
    }

    public static void putBooleanPref(Context context, String key, boolean value) {
        // apply writes to disk in the background, while a read through the same preferences right
        // afterwards already sees the new value.
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static void setBooleanPref(Context context, String key, boolean value) {
        putBooleanPref(context, key, value);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        putBooleanPref(context, key, value);
    }

    public static boolean getBooleanPref(Context context, String key, boolean defaultValue) {
        return prefs(context).getBoolean(key, defaultValue);
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return getBooleanPref(context, key, defaultValue);
    }

    /**
     * The value comes before the key here, unlike putString and getIntPref.
     */
    public static void putIntPref(Context context, int value, String key) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static void putInt(Context context, int value, String key) {
        putIntPref(context, value, key);
    }

    public static int getIntPref(Context context, String key, int defaultValue) {
        return prefs(context).getInt(key, defaultValue);
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key, String defaultValue) {
        return prefs(context).getString(key, defaultValue);
    }

    public static void saveSetting(Context context, String key, Object value) {
        // Stores the value's text; a null value reaches the editor as null, which removes the key,
        // so later reads get their default.
        putString(context, key, value == null ? null : String.valueOf(value));
    }

    /** Stores the object as JSON under the key. */
    public static void saveObject(Object value, String key, Context context) {
        putString(context, key, new Gson().toJson(value));
    }

    public static <T> T readObject(Context context, String key, Class<T> type) {
        String json = getString(context, key, null);
        // An absent key gives null without parsing; stored JSON that does not fit the type makes
        // Gson throw.
        return json == null ? null : new Gson().fromJson(json, type);
    }

    /** Kind 21: no storm came back; the radar view is told it is ready so its progress goes. */
    public void onStormDataEmpty() {
        // The instanceof checks make this a no-op unless secondary is a RadarPresenter whose view
        // is a RadarFragment.
        if (secondary instanceof RadarPresenter) {
            Object view = ((RadarPresenter) secondary).view;
            if (view instanceof RadarFragment) {
                ((RadarFragment) view).onViewReady();
            }
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Any button dismisses the dialog; only the positive one, on a fragment that is still
        // attached (non-null context), goes on to the video.
        if (kind == 20 && secondary instanceof RadarFragment) {
            Context context = ((RadarFragment) secondary).getContext();
            if (dialog != null) {
                dialog.dismiss();
            }
            if (context != null && which == DialogInterface.BUTTON_POSITIVE) {
                RadarFragment fragment = (RadarFragment) secondary;
                if (fragment.adsUtils != null) {
                    // This object becomes the video listener, so the reward callbacks below reach
                    // the same fragment.
                    fragment.adsUtils.loadAndShowNow(this);
                } else {
                    // Without an ads helper, the premium screen opens directly, just as when no
                    // video loads.
                    onRewardedVideoAdLoadedFail();
                }
            }
        }
    }

    /** Kind 20: the video was watched. */
    @Override
    public void onUnlockFeatures() {
        // Casts secondary to RadarFragment; within this code, only the kind 20 branch of onClick
        // registers this object as a video listener.
        RadarFragment fragment = (RadarFragment) secondary;
        RadarFragment.unlockRadar(fragment);
        RadarFragment.refreshRadarLayer(fragment);
    }

    /** Kind 20: the video was closed before its reward. */
    @Override
    public void onRetryVideoReward() {
        onRewardedVideoAdLoadedFail();
    }

    /** Kind 20: no video to show; premium is the other way in. */
    @Override
    public void onRewardedVideoAdLoadedFail() {
        // getContext is null once the fragment is detached, and in that case nothing opens.
        Context context = ((RadarFragment) secondary).getContext();
        if (context != null) {
            context.startActivity(PremiumActivity.createIntent(context, false));
        }
    }

    @Override
    public void reportMessage(ApiEndpoint endpoint, String message) {
        // Each kind acts only on its own endpoint; a reply from any other endpoint is ignored.
        switch (kind) {
            case 18:
                if (endpoint == ApiEndpoint.API_GET_ADDRESS_LOCATION_KEY) {
                    DataCallback callback = (DataCallback) primary;
                    try {
                        // Expects an object with a string Key; bad JSON or a missing Key throws,
                        // and the catch turns that into onFailure, as it also does for an
                        // exception thrown from onFinished. The key is saved only when the
                        // application context exists, but onFinished runs either way.
                        String key = new JSONObject(message).getString("Key");
                        Context context = BaseApplication.getAppContext();
                        if (context != null) {
                            putString(context, "KEY_LOCATION_KEY", key);
                        }
                        callback.onFinished();
                    } catch (Exception e) {
                        callback.onFailure(e);
                    }
                }
                break;
            case 19:
                if (endpoint == ApiEndpoint.API_HOURLY_BIT) {
                    WeatherEmitter emitter = (WeatherEmitter) primary;
                    try {
                        // On success the stream carries exactly one Weather and then completes; a
                        // parse error is logged instead and ends the stream with onError.
                        emitter.onNext(parseHourly(message));
                        emitter.onComplete();
                    } catch (Exception e) {
                        Logger2.logException(e);
                        emitter.onError(e);
                    }
                }
                break;
            case 22:
                if (endpoint == ApiEndpoint.API_FIRE_GEO_CHANNEL) {
                    ((StormDataCallback) primary).onResponse(message);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void reportError(ApiEndpoint endpoint, String message) {
        // Kinds 18 and 19 react only to their own endpoint; kind 22 logs for any endpoint and
        // never calls its StormDataCallback.
        switch (kind) {
            case 18:
                if (endpoint == ApiEndpoint.API_GET_ADDRESS_LOCATION_KEY) {
                    ((DataCallback) primary).onFailure(new Exception(message));
                }
                break;
            case 19:
                if (endpoint == ApiEndpoint.API_HOURLY_BIT) {
                    // A failed hourly request ends the stream without a value.
                    ((WeatherEmitter) primary).onComplete();
                }
                break;
            case 22:
                Logger2.log("fire layer failed: " + message);
                break;
            default:
                break;
        }
    }

    /** Weatherbit's hourly answer, in the units the daily parser uses (miles, inches, mph). */
    static Weather parseHourly(String message) throws Exception {
        // Any missing or mistyped field throws JSONException and no partial result is returned; an
        // empty data array gives a Weather with no hours.
        JSONArray data = new JSONObject(message).getJSONArray("data");
        ArrayList<DataHour> hours = new ArrayList<>();
        for (int i = 0; i < data.length(); i++) {
            JSONObject info = data.getJSONObject(i);
            JSONObject weatherData = info.getJSONObject("weather");
            DataHour hour = new DataHour();
            // The icon is resolved from both the numeric weather code and the service's icon
            // string.
            hour.setIcon(AnalyticsLogger.resolveIcon(weatherData.getInt("code"), weatherData.getString("icon")));
            hour.setSummary(weatherData.getString("description"));
            hour.setTime(info.getLong("ts"));
            hour.setTemperature(info.getDouble("temp"));
            hour.setApparentTemperature(info.getDouble("app_temp"));
            // Percentages become fractions: an rh of 80 gives 0.8, and clouds is converted the
            // same way below.
            hour.setHumidity(info.getDouble("rh") / 100);
            // Metres per second to mph: 10 m/s gives 22.37.
            hour.setWindSpeed(info.getDouble("wind_spd") * 2.23694);
            hour.setWindBearing(info.getDouble("wind_dir"));
            hour.setPressure(info.getDouble("pres"));
            hour.setDewPoint(info.getDouble("dewpt"));
            hour.setCloudCover(info.getDouble("clouds") / 100);
            // Kilometres to miles: 10 km gives 6.21.
            hour.setVisibility(info.getDouble("vis") * 0.621371);
            // Millimetres to inches: 25.4 mm gives 1.0.
            hour.setPrecipIntensity(info.getDouble("precip") * 0.0393700787);
            // The probability is stored as the text of a fraction: a pop of 40 gives "0.4".
            hour.setPrecipProbability(String.valueOf(info.getDouble("pop") / 100));
            hour.setUvIndex(info.getDouble("uv"));
            hours.add(hour);
        }
        // Only the hourly part of the returned Weather is filled; every other section keeps what a
        // new Weather starts with.
        Hourly hourly = new Hourly();
        hourly.setData(hours);
        Weather weather = new Weather();
        weather.setHourly(hourly);
        return weather;
    }
}
