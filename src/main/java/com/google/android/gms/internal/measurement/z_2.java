package com.google.android.gms.internal.measurement;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.velreza.liveradar.weathermap.data.model.weather.Currently;
import com.velreza.liveradar.weathermap.data.model.weather.DataHour;
import com.velreza.liveradar.weathermap.data.model.weather.Hourly;
import com.velreza.liveradar.weathermap.data.model.weather.Weather;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import analytics.AnalyticsLogger;
import api.ApiCallback;
import app.dialog2.WeatherHelper;
import app.network.request.ApiEndpoint;
import app.storm.HazardLayers;
import app.storm.StormDataCallback;
import app.storm.StormDataLoader;
import helpers.ChannelHelper;
import metadata.FieldDescriptor;
import radar.RadarPresenter;
import stream.WeatherEmitter;

/**
 * The app's multi-role holder, kept under this shrunk name; kind picks the role:
 * <ul>
 *   <li>16: builder of a protobuf field descriptor (a = name, d = properties);</li>
 *   <li>17: the application's activity holder (b = the application, c = the context whose
 *       language is applied); it keeps the activity in front (a), for q_2 kind 5;</li>
 *   <li>18: the AccuWeather 120-hour forecast answer: its hours go to the emitter in c as a
 *       Weather's hourly list;</li>
 *   <li>19: the Weatherbit current-conditions answer: goes to the emitter in c as a Weather's
 *       currently;</li>
 *   <li>20: the AccuWeather current-conditions answer: goes to the emitter in c as a Weather's
 *       currently;</li>
 *   <li>21: the earthquake features for the radar map (a = presenter, c = map): drawn as the
 *       "quake" layer;</li>
 *   <li>22: the fire product's time list (a = storm loader, c = the features callback): the
 *       features of each listed time are requested.</li>
 * </ul>
 * Temperatures are kept in Celsius, distances in miles, precipitation in inches and speeds in
 * miles per hour, as the other weather parsers keep them.
 */
public final class z_2 implements ApiCallback, StormDataCallback {
    public final int kind;
    public Object a;
    public Object b;
    public Object c;
    public final Map<Class<?>, Object> d = new HashMap<>();

    /** Kinds 18 to 22: owner, kind, then the emitter, map or callback. */
    public z_2(Object owner, int kind, Object target) {
        this.kind = kind;
        this.a = owner;
        this.c = target;
    }

    /** Kind 17 (and other plain holders): kind, then what is held first. */
    public z_2(int kind, Object first) {
        this.kind = kind;
        this.a = first;
    }

    /** Kind 16: a field descriptor builder for the named field. */
    public z_2(String name, int kind) {
        this.kind = kind;
        this.a = name;
    }

    // ---- kind 16 ----

    /**
     * Adds a property under its type: an annotation instance under its annotation type, anything
     * else under its class.
     */
    public z_2 withProperty(Object property) {
        if (property instanceof java.lang.annotation.Annotation) {
            d.put(((java.lang.annotation.Annotation) property).annotationType(), property);
        } else {
            d.put(property.getClass(), property);
        }
        return this;
    }

    public FieldDescriptor build() {
        return new FieldDescriptor((String) a, Collections.unmodifiableMap(new HashMap<>(d)));
    }

    // ---- kind 17 ----

    public Application application() {
        return (Application) b;
    }

    /** The activity in front, or null. */
    public Activity currentActivity() {
        return a instanceof WeakReference ? (Activity) ((WeakReference<?>) a).get() : null;
    }

    public void setCurrentActivity(Activity activity) {
        a = activity == null ? null : new WeakReference<>(activity);
    }

    /** Puts a newly created activity in the app's picked language. */
    public void applyLanguage(Activity activity) {
        if (c instanceof Context) {
            ChannelHelper.refresh(activity);
        }
    }

    // ---- kinds 18 to 20 and 22: network answers ----

    @Override
    public void onSuccess(ApiEndpoint endpoint, String json) {
        switch (kind) {
            case 18:
                if (endpoint == ApiEndpoint.API_HOURLY_WEATHER) {
                    deliver(() -> parseAccuHourly(json));
                }
                return;
            case 19:
                if (endpoint == ApiEndpoint.API_CURRENT_BIT) {
                    deliver(() -> parseBitCurrent(json));
                }
                return;
            case 20:
                if (endpoint == ApiEndpoint.API_CURRENTLY_WEATHER) {
                    deliver(() -> parseAccuCurrent(json));
                }
                return;
            case 22:
                if (endpoint == ApiEndpoint.API_FIRE_TRACK_CHANNEL) {
                    try {
                        JSONArray times = new JSONObject(json).getJSONObject("products").getJSONObject("603").getJSONArray("time");
                        for (int i = 0; i < times.length(); i++) {
                            ((StormDataLoader) a).fetchFires(times.get(i).toString(), (StormDataCallback) c);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
            default:
        }
    }

    @Override
    public void onError(ApiEndpoint endpoint, String json) {
        if ((kind == 18 || kind == 19 || kind == 20) && c instanceof WeatherEmitter) {
            ((WeatherEmitter) c).onError(new Exception(json == null ? "request failed" : json));
        }
    }

    // ---- kind 21 ----

    @Override
    public void onResponse(String feature) {
        if (kind == 21) {
            HazardLayers.show((RadarPresenter) a, (GoogleMap) c, "quake", feature);
        }
    }

    private interface Parser {
        Weather parse() throws Exception;
    }

    private void deliver(Parser parser) {
        WeatherEmitter emitter = (WeatherEmitter) c;
        if (emitter == null || emitter.isDisposed()) {
            return;
        }
        try {
            emitter.onNext(parser.parse());
            emitter.onComplete();
        } catch (Exception e) {
            emitter.onError(e);
        }
    }

    private static double fahrenheitToCelsius(double f) {
        return (f - 32.0) * 5.0 / 9.0;
    }

    private static double value(JSONObject parent, String name) throws Exception {
        return parent.getJSONObject(name).getDouble("Value");
    }

    /** AccuWeather hourly (imperial units by default): temperatures converted to Celsius. */
    static Weather parseAccuHourly(String json) throws Exception {
        JSONArray array = new JSONArray(json);
        List<DataHour> hours = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject info = array.getJSONObject(i);
            DataHour hour = new DataHour();
            hour.setTime(info.getLong("EpochDateTime"));
            hour.setSummary(info.optString("IconPhrase"));
            hour.setIcon(WeatherHelper.getIconNameFromCode(info.optInt("WeatherIcon")));
            hour.setTemperature(fahrenheitToCelsius(value(info, "Temperature")));
            if (info.has("RealFeelTemperature")) {
                hour.setApparentTemperature(fahrenheitToCelsius(value(info, "RealFeelTemperature")));
            }
            if (info.has("DewPoint")) {
                hour.setDewPoint(fahrenheitToCelsius(value(info, "DewPoint")));
            }
            hour.setHumidity(info.optDouble("RelativeHumidity", 0) / 100);
            if (info.has("Wind")) {
                JSONObject wind = info.getJSONObject("Wind");
                hour.setWindSpeed(value(wind, "Speed"));
                hour.setWindBearing(wind.getJSONObject("Direction").optDouble("Degrees", 0));
            }
            hour.setCloudCover(info.optDouble("CloudCover", 0) / 100);
            if (info.has("Visibility")) {
                hour.setVisibility(value(info, "Visibility"));
            }
            if (info.has("TotalLiquid")) {
                hour.setPrecipIntensity(value(info, "TotalLiquid"));
            }
            hour.setPrecipProbability(String.valueOf(info.optDouble("PrecipitationProbability", 0) / 100));
            hour.setUvIndex(info.optDouble("UVIndex", 0));
            hours.add(hour);
        }
        Hourly hourly = new Hourly();
        hourly.setData(hours);
        Weather weather = new Weather();
        weather.setHourly(hourly);
        return weather;
    }

    /** AccuWeather current conditions: the first entry; temperatures from its metric values. */
    static Weather parseAccuCurrent(String json) throws Exception {
        JSONObject info = new JSONArray(json).getJSONObject(0);
        Currently currently = new Currently();
        currently.setTime(info.getLong("EpochTime"));
        currently.setSummary(info.optString("WeatherText"));
        currently.setIcon(WeatherHelper.getIconNameFromCode(info.optInt("WeatherIcon")));
        currently.setTemperature(info.getJSONObject("Temperature").getJSONObject("Metric").getDouble("Value"));
        if (info.has("RealFeelTemperature")) {
            currently.setApparentTemperature(info.getJSONObject("RealFeelTemperature").getJSONObject("Metric").getDouble("Value"));
        }
        if (info.has("DewPoint")) {
            currently.setDewPoint(info.getJSONObject("DewPoint").getJSONObject("Metric").getDouble("Value"));
        }
        currently.setHumidity(info.optDouble("RelativeHumidity", 0) / 100);
        if (info.has("Wind")) {
            JSONObject wind = info.getJSONObject("Wind");
            currently.setWindSpeed(wind.getJSONObject("Speed").getJSONObject("Imperial").getDouble("Value"));
            currently.setWindBearing(wind.getJSONObject("Direction").optDouble("Degrees", 0));
        }
        if (info.has("Pressure")) {
            currently.setPressure(info.getJSONObject("Pressure").getJSONObject("Metric").getDouble("Value"));
        }
        currently.setCloudCover(info.optDouble("CloudCover", 0) / 100);
        if (info.has("Visibility")) {
            currently.setVisibility(info.getJSONObject("Visibility").getJSONObject("Imperial").getDouble("Value"));
        }
        currently.setUvIndex(info.optDouble("UVIndex", 0));
        // The main screen's cards read the chance of rain as a fraction string, like the hours.
        currently.setPrecipProbability(String.valueOf(info.optDouble("PrecipitationProbability", 0) / 100));
        Weather weather = new Weather();
        weather.setCurrently(currently);
        return weather;
    }

    /** Weatherbit current conditions (metric): converted as the Weatherbit daily parser does. */
    static Weather parseBitCurrent(String json) throws Exception {
        JSONObject info = new JSONObject(json).getJSONArray("data").getJSONObject(0);
        JSONObject weatherData = info.getJSONObject("weather");
        Currently currently = new Currently();
        currently.setIcon(AnalyticsLogger.resolveIcon(weatherData.getInt("code"), weatherData.getString("icon")));
        currently.setSummary(weatherData.getString("description"));
        currently.setTime(info.getLong("ts"));
        currently.setTemperature(info.getDouble("temp"));
        currently.setApparentTemperature(info.getDouble("app_temp"));
        currently.setHumidity(info.getDouble("rh") / 100);
        currently.setWindSpeed(info.getDouble("wind_spd") * 2.23694);
        currently.setWindBearing(info.getDouble("wind_dir"));
        currently.setPressure(info.getDouble("pres"));
        currently.setDewPoint(info.getDouble("dewpt"));
        currently.setCloudCover(info.getDouble("clouds") / 100);
        currently.setVisibility(info.getDouble("vis") * 0.621371);
        currently.setPrecipIntensity(info.optDouble("precip", 0) * 0.0393700787);
        currently.setUvIndex(info.getDouble("uv"));
        currently.setPrecipProbability(String.valueOf(info.optDouble("pop", 0) / 100));
        Weather weather = new Weather();
        weather.setCurrently(currently);
        return weather;
    }
}
