/*
 * Static helpers that turn raw weather values into what the screens, notifications and home-screen
 * widgets show. Condition keys such as "rain" or "clear-night" are mapped to drawables, with one
 * table per surface. Numeric indexes are mapped to AQI and pollen colors and labels through the
 * aqiBreaksA bounds. Speeds and temperatures are converted and rounded according to the units
 * chosen in AppUnits. The remaining methods read SharedPreferences and the database singleton to
 * pick an icon set or decide whether data is stale, and broadcast update intents to every placed
 * widget provider.
 */
package app.dialog2;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.util.CollectionUtils;
import com.velreza.liveradar.weathermap.R;
import com.velreza.liveradar.weathermap.data.local.database.WeatherDatabase;
import com.velreza.liveradar.weathermap.data.model.WeatherDetails;
import com.velreza.liveradar.weathermap.data.model.settings.AppUnits;
import com.velreza.liveradar.weathermap.data.model.settings.UnitModel;
import com.velreza.liveradar.weathermap.data.model.weather.Weather;
import com.velreza.liveradar.weathermap.widgets.view.WidgetProviderDailyH14x2;
import com.velreza.liveradar.weathermap.widgets.view.WidgetProviderH1Hourly4x2;
import com.velreza.liveradar.weathermap.widgets.view.WidgetProviderH1Hourly4x3;
import com.velreza.liveradar.weathermap.widgets.view.WidgetProviderH1Info4x2;
import com.velreza.liveradar.weathermap.widgets.view.WidgetProviderInfoH1_4x4;

import storage.AppDatabaseHolder;
import iconsets.IconSets;
import app.typing.Logger2;
import prefs.PreferenceUtils;
import app.weather.helpers.AppUtils;
import app.util.MultiRoleHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Abstract and made only of static members, so callers use it without creating an instance.
 */
public abstract class WeatherHelper {

    /**
     * Ascending band bounds. The AQI color, label and description methods and getPollenLabel each
     * read indices 1, 2, 3, 4 and 6 of this array as inclusive upper limits, and skip index 5.
     */
    public static final int[] aqiBreaksA = {0, 50, 100, 150, 200, 250, 300};
    public static final int[] aqiBreaksB = {0, 50, 150, 250, 350, 450, 600};
    public static final int[] aqiBreaksC = {0, 150, 500, 650, 800, 1600, 2620};
    public static final int[] aqiBreaksD = {0, 100, 200, 700, 1200, 2340, 3840};
    public static final int[] aqiBreaksE = {0, 160, 200, 300, 400, 800, 1200};
    public static final int[] aqiBreaksF = {0, 5, 10, 35, 60, 90, 150};

    //////////////////////////////////////////////////////////////////////////////////////////////////
    // ICON SET

    public static int getWeatherIconForIconSet(String str, double d) {
        // The icon-set choice is stored in the SharedPreferences that belong to the database
        // holder's context, so the AppDatabaseHolder singleton must already be set up when this
        // runs.
        WeatherDatabase database = AppDatabaseHolder.getInstance().weatherDatabase;
        // getClass() throws NullPointerException if prefsHelper is null; the returned class
        // is not used.
        database.prefsHelper.getClass();
        int iconSetType = PreferenceUtils.getSharedPrefs(database.context).getInt("KEY_TYPE_ICONSET", 0);
        // The stored integer picks one icon list. Each list is expected to hold at least ten
        // drawable ids, because "snow" reads index 9.
        List list = (List) IconSets.getAll().get(iconSetType);
        int icon = R.drawable.wi_none;
        // An empty or missing icon set falls back to the generic drawable before the condition
        // string or d is looked at.
        if (CollectionUtils.isEmpty(list)) {
            return R.drawable.wi_none;
        }
        if (str == null) {
            return R.drawable.wi_none;
        }
        // Each condition has a fixed position in the selected icon set
        switch (str) {
            case "partly-cloudy-night":
                icon = (Integer) list.get(3);
                break;
            case "cloudy":
                icon = (Integer) list.get(0);
                break;
            case "clear-day":
                icon = (Integer) list.get(5);
                break;
            case "fog":
                icon = (Integer) list.get(6);
                break;
            case "rain":
                icon = (Integer) list.get(1);
                break;
            case "snow":
                icon = (Integer) list.get(9);
                break;
            case "wind":
                icon = (Integer) list.get(7);
                break;
            case "sleet":
                icon = (Integer) list.get(8);
                break;
            case "clear-night":
                icon = (Integer) list.get(4);
                break;
            case "partly-cloudy-day":
                icon = (Integer) list.get(2);
                break;
            default:
                break;
        }
        // A d of 20 or more overrides the condition and returns entry 1, the same one "rain" uses.
        // For example, "snow" with d = 25 gives list.get(1), not list.get(9). Any d below 20 keeps
        // the mapped icon, or wi_none for an unknown key.
        if (d >= 20.0d) {
            return ((Integer) list.get(1)).intValue();
        }
        return icon;
    }

    //////////////////////////////////////////////////////////////////////////////////////////////////
    // SUMMARY

    public static String translateSummary(Context context, String summary) {
        // A null summary or context gives an empty string rather than an exception.
        if (summary == null || context == null) {
            return "";
        }
        switch (summary) {
            case "Heavy Rain":
                summary = context.getString(R.string.summary_heavy_rain);
                break;
            case "Partly Cloudy":
                summary = context.getString(R.string.summary_partly_cloudy);
                break;
            case "Overcast":
                summary = context.getString(R.string.summary_overcast);
                break;
            case "Mostly Cloudy":
                summary = context.getString(R.string.summary_mostly_cloudy);
                break;
            case "Rain":
                summary = context.getString(R.string.summary_rain);
                break;
            case "Rain and Breezy":
                summary = context.getString(R.string.summary_rain_breezy);
                break;
            case "Drizzle":
                summary = context.getString(R.string.summary_drizzle);
                break;
            case "Possible Drizzle":
                summary = context.getString(R.string.summary_possible_drizzle);
                break;
            case "Light Rain":
                summary = context.getString(R.string.summary_light_rain);
                break;
            case "Foggy":
                summary = context.getString(R.string.summary_foggy);
                break;
            case "Clear":
                summary = context.getString(R.string.summary_clear);
                break;
            case "Humid and Overcast":
                summary = context.getString(R.string.summary_humid_overcast);
                break;
            // Both humid cloudy variants share one localized string.
            case "Humid and Mostly Cloudy":
            case "Humid and Partly Cloudy":
                summary = context.getString(R.string.summary_humid_partially_cloudy);
                break;
            case "Possible Light Rain":
                summary = context.getString(R.string.summary_possible_light_rain);
                break;
            case "Humid":
                summary = context.getString(R.string.summary_humid);
                break;
        }
        // A summary that matches no case is returned unchanged, in the language it arrived in.
        return summary;
    }

    //////////////////////////////////////////////////////////////////////////////////////////////////
    // WEATHER ICONS

    public static int getWeatherIconRes(String icon) {
        // icon must not be null, because a switch on a null String throws NullPointerException.
        // getNotificationIconRes handles null instead.
        switch (icon) {
            case "clear-day":
                return R.drawable.ic_clear_day;
            case "clear-night":
                return R.drawable.ic_clear_night;
            case "rain":
                return R.drawable.ic_rain;
            case "snow":
                return R.drawable.ic_snow;
            case "sleet":
                return R.drawable.ic_sleet;
            case "wind":
                return R.drawable.ic_wind;
            case "fog":
                return R.drawable.ic_fog;
            case "cloudy":
                return R.drawable.ic_cloudy;
            case "partly-cloudy-day":
                return R.drawable.ic_partly_cloudy_day;
            case "partly-cloudy-night":
                return R.drawable.ic_partly_cloudy_night;
            default:
                return R.drawable.ic_generic_error;
        }
    }

    /**
     * Same mapping as getWeatherIconRes, except that null gives a default notification drawable
     * and "sleet" uses its own notification drawable.
     */
    public static int getNotificationIconRes(String icon) {
        if (icon == null) {
            return R.drawable.ic_notification_default;
        }
        switch (icon) {
            case "clear-day":
                return R.drawable.ic_clear_day;
            case "clear-night":
                return R.drawable.ic_clear_night;
            case "rain":
                return R.drawable.ic_rain;
            case "snow":
                return R.drawable.ic_snow;
            case "sleet":
                return R.drawable.ic_notification_sleet;
            case "fog":
                return R.drawable.ic_fog;
            case "wind":
                return R.drawable.ic_wind;
            case "cloudy":
                return R.drawable.ic_cloudy;
            case "partly-cloudy-day":
                return R.drawable.ic_partly_cloudy_day;
            case "partly-cloudy-night":
                return R.drawable.ic_partly_cloudy_night;
            default:
                return R.drawable.ic_generic_error;
        }
    }

    //////////////////////////////////////////////////////////////////////////////////////////////////
    // AQI AND POLLEN PARAMS

    public static int getAqiColor(int i, Context context) {
        // Bands with inclusive upper bounds: 0–50 good, 51–100 moderate, 101–150 sensitive,
        // 151–200 unhealthy, 201–300 very unhealthy, above 300 hazardous. A negative index fails
        // the first test but passes i <= 100, so -5 is shown as moderate.
        if (i >= 0 && i <= aqiBreaksA[1]) {
            return context.getResources().getColor(R.color.aqi_color_good);
        }
        if (i <= aqiBreaksA[2]) {
            return context.getResources().getColor(R.color.aqi_color_moderate);
        }
        if (i <= aqiBreaksA[3]) {
            return context.getResources().getColor(R.color.aqi_color_sensitive);
        }
        if (i <= aqiBreaksA[4]) {
            return context.getResources().getColor(R.color.aqi_color_unhealthy);
        }
        if (i <= aqiBreaksA[6]) {
            return context.getResources().getColor(R.color.aqi_color_very_unhealthy);
        }
        return context.getResources().getColor(R.color.aqi_color_hazardous);
    }


    /**
     * Uses the same bands and checks in the same order as getAqiColor, so a given index always
     * gets the same label as its color. For example, 120 gives the sensitive label.
     */
    public static String getAqiLabel(int i, Context context) {
        if (i >= 0 && i <= aqiBreaksA[1]) {
            return context.getString(R.string.aqi_level_good);
        }
        if (i <= aqiBreaksA[2]) {
            return context.getString(R.string.aqi_level_moderate);
        }
        if (i <= aqiBreaksA[3]) {
            return context.getString(R.string.aqi_level_sensitive);
        }
        if (i <= aqiBreaksA[4]) {
            return context.getString(R.string.aqi_level_unhealthy);
        }
        if (i <= aqiBreaksA[6]) {
            return context.getString(R.string.aqi_level_very_unhealthy);
        }
        return context.getString(R.string.aqi_level_hazardous);
    }

    /** What the AQI level means for health, on the same bounds as getAqiLabel. */
    public static String getAqiDescription(int i, Context context) {
        if (i >= 0 && i <= aqiBreaksA[1]) {
            return context.getString(R.string.aqi_description_good);
        }
        if (i <= aqiBreaksA[2]) {
            return context.getString(R.string.aqi_description_moderate);
        }
        if (i <= aqiBreaksA[3]) {
            return context.getString(R.string.aqi_description_sensitive);
        }
        if (i <= aqiBreaksA[4]) {
            return context.getString(R.string.aqi_description_unhealthy);
        }
        if (i <= aqiBreaksA[6]) {
            return context.getString(R.string.aqi_description_very_unhealthy);
        }
        return context.getString(R.string.aqi_description_hazardous);
    }

    /**
     * Ten-point bands with an inclusive upper bound, each named after its lower edge. For example,
     * 55 fails <= 50 and passes <= 60, giving ic_humidity_50. 90.5 gives ic_humidity_90, and 100
     * or more gives ic_humidity_100.
     */
    public static int getHumidityIconRes(double humidity) {
        // A negative value fails this test and then passes humidity <= 20, giving ic_humidity_10.
        // NaN fails every comparison and gives ic_humidity_100.
        if (0.0d <= humidity && humidity <= 10.0d) {
            return R.drawable.ic_humidity_00;
        }
        if (humidity <= 20.0d) {
            return R.drawable.ic_humidity_10;
        }
        if (humidity <= 30.0d) {
            return R.drawable.ic_humidity_20;
        }
        if (humidity <= 40.0d) {
            return R.drawable.ic_humidity_30;
        }
        if (humidity <= 50.0d) {
            return R.drawable.ic_humidity_40;
        }
        if (humidity <= 60.0d) {
            return R.drawable.ic_humidity_50;
        }
        if (humidity <= 70.0d) {
            return R.drawable.ic_humidity_60;
        }
        if (humidity <= 80.0d) {
            return R.drawable.ic_humidity_70;
        }
        if (humidity <= 90.0d) {
            return R.drawable.ic_humidity_80;
        }
        if (humidity < 100.0d) {
            return R.drawable.ic_humidity_90;
        }
        return R.drawable.ic_humidity_100;
    }


    //////////////////////////////////////////////////////////////////////////////////////////////////
    // WIDGETS AND NOTIFICATIONS

    public static int getWidgetIconRes(String icon) {
        // Widgets show the cloudy drawable when no condition is known, while unknown non-null keys
        // get the error drawable.
        if (icon == null) {
            return R.drawable.wic_cloudy;
        }
        switch (icon) {
            case "clear-day":
                return R.drawable.wic_clear_day;
            case "clear-night":
                return R.drawable.wic_clear_night;
            case "rain":
                return R.drawable.wic_rain;
            case "snow":
                return R.drawable.wic_snow;
            case "sleet":
                return R.drawable.wic_sleet;
            case "fog":
                return R.drawable.wic_fog;
            case "wind":
                return R.drawable.wic_wind;
            case "cloudy":
                return R.drawable.wic_cloudy;
            case "partly-cloudy-day":
                return R.drawable.wic_partly_cloudy_day;
            case "partly-cloudy-night":
                return R.drawable.wic_partly_cloudy_night;
            default:
                return R.drawable.wic_generic_error;
        }
    }

    /**
     * Only daytime and weather keys have orange moon-widget variants. "clear-night", "cloudy",
     * "partly-cloudy-night", unknown keys and null all give the plain clear-moon layer drawable.
     */
    public static int getWidgetMoonIconRes(String icon) {
        if (icon == null) {
            return R.drawable.ic_layers_clear_moon;
        }
        switch (icon) {
            case "clear-day":
                return R.drawable.wic_moon_clear_day_orange;
            case "rain":
                return R.drawable.wic_moon_rain_orange;
            case "snow":
                return R.drawable.wic_moon_snow_orange;
            case "sleet":
                return R.drawable.wic_moon_sleet_orange;
            case "fog":
                return R.drawable.wic_moon_fog_orange;
            case "wind":
                return R.drawable.wic_moon_wind_orange;
            case "partly-cloudy-day":
                return R.drawable.wic_moon_partly_cloudy_day_orange;
            default:
                return R.drawable.ic_layers_clear_moon;
        }
    }

    /**
     * "cloudy" has no case here and falls to the default notification-cloudy drawable, as any
     * unknown key does. Null gives the clear-moon layer drawable instead.
     */
    public static int getWidgetSmallIconRes(String icon) {
        if (icon == null) {
            return R.drawable.ic_layers_clear_moon;
        }
        switch (icon) {
            case "clear-day":
                return R.drawable.wic_sun_small;
            case "clear-night":
                return R.drawable.wic_moon_small;
            case "rain":
                return R.drawable.wic_cloud_rainy_small;
            case "snow":
                return R.drawable.wic_cloud_snow_small;
            case "sleet":
                return R.drawable.wic_cloud_mix_small;
            case "fog":
                return R.drawable.wic_cloud_fog_small;
            case "wind":
                return R.drawable.wic_sun_cloud_wind_small;
            case "partly-cloudy-day":
                return R.drawable.wic_cloud_sun_small;
            case "partly-cloudy-night":
                return R.drawable.wic_cloud_moon_small;
            default:
                return R.drawable.ic_notification_cloudy;
        }
    }

    /**
     * "sleet" maps to a split rain/snow drawable in this light theme. "cloudy", unknown keys and
     * null all give ic_cloudy.
     */
    public static int getWidgetLightIconRes(String icon) {
        if (icon == null) {
            return R.drawable.ic_cloudy;
        }
        switch (icon) {
            case "clear-day":
                return R.drawable.ic_clear_day;
            case "clear-night":
                return R.drawable.ic_clear_night;
            case "rain":
                return R.drawable.ic_rain;
            case "snow":
                return R.drawable.ic_snow;
            case "sleet":
                return R.drawable.ic_split_rain_snow;
            case "fog":
                return R.drawable.ic_fog;
            case "wind":
                return R.drawable.ic_wind;
            case "partly-cloudy-day":
                return R.drawable.ic_partly_cloudy_day;
            case "partly-cloudy-night":
                return R.drawable.ic_partly_cloudy_night;
            case "cloudy":
            default:
                return R.drawable.ic_cloudy;
        }
    }

    /**
     * Builds a new list on each call with ten entries named from localized strings, in this fixed
     * order: AQI first, air pressure last. Callers can change the returned list freely.
     */
    public static ArrayList getDefaultDetailList(Context context) {
        ArrayList arrayList = new ArrayList();
        WeatherDetails weatherDetails = new WeatherDetails(context.getString(R.string.weather_aqi));
        WeatherDetails weatherDetails2 = new WeatherDetails(context.getString(R.string.weather_wind_gust));
        WeatherDetails weatherDetails3 = new WeatherDetails(context.getString(R.string.weather_wind_speed));
        WeatherDetails weatherDetails4 = new WeatherDetails(context.getString(R.string.weather_cloud_cover));
        WeatherDetails weatherDetails5 = new WeatherDetails(context.getString(R.string.weather_nearest));
        WeatherDetails weatherDetails6 = new WeatherDetails(context.getString(R.string.weather_uv_index));
        WeatherDetails weatherDetails7 = new WeatherDetails(context.getString(R.string.weather_visibility));
        WeatherDetails weatherDetails8 = new WeatherDetails(context.getString(R.string.weather_wind_direction));
        WeatherDetails weatherDetails9 = new WeatherDetails(context.getString(R.string.weather_ozone));
        WeatherDetails weatherDetails10 = new WeatherDetails(context.getString(R.string.weather_air_pressure));
        arrayList.add(weatherDetails);
        arrayList.add(weatherDetails2);
        arrayList.add(weatherDetails3);
        arrayList.add(weatherDetails4);
        arrayList.add(weatherDetails5);
        arrayList.add(weatherDetails6);
        arrayList.add(weatherDetails7);
        arrayList.add(weatherDetails8);
        arrayList.add(weatherDetails9);
        arrayList.add(weatherDetails10);
        return arrayList;
    }

    /*** conversions and computations ***/

    public static int getOffsetMillis(Weather weather) {
        // A missing weather object or offset means no shift from UTC.
        if (weather == null || weather.getOffset() == null) {
            return 0;
        }
        // The offset string is read as hours and converted to milliseconds. For example, "5.5"
        // gives 5.5 × 3,600,000 = 19,800,000 and "-3.5" gives -12,600,000. A non-numeric string
        // throws NumberFormatException from Float.parseFloat.
        return (int) (Float.parseFloat(weather.getOffset()) * 60.0f * 60.0f * 1000.0f);
    }

    /**
     * d is in Celsius. Only a unit string equal to the Fahrenheit type, ignoring case, converts
     * it. Every other unit rounds the Celsius value. For example, 21.5 °C in Fahrenheit is 70.7,
     * which rounds to 71.
     */
    public static int getRoundedTemperature(double d, AppUnits appUnits) {
        long d2;
        if (appUnits.temperature.equalsIgnoreCase(UnitModel.Temperature.TEMPERATURE_F.getType())) {
            d2 = Math.round(AppUtils.celsiusToFahrenheit(d));
        } else {
            d2 = Math.round(d);
        }
        return (int) d2;
    }

    /**
     * Converts temperature on the celsius scale to fahrenheit if the user defined to view
     * temperature on the Fahrenheit scale.
     *
     * @param weather1 temperature in celsius
     * @return a string representation of the rounded temperature
     */
    public static String getTemperatureText(double weather1, AppUnits appUnits) {
        // Unlike getRoundedTemperature, matching here is case-sensitive. A unit equal to neither
        // type leaves the result as "".
        String displayedTemperature = "";
        // conversion to c
        if (UnitModel.Temperature.TEMPERATURE_C.getType().equals(appUnits.temperature)) {
            // Math.round rounds halves toward positive infinity, so -2.5 gives "-2" and 20.5 gives
            // "21".
            displayedTemperature += Math.round(weather1);
        }

        // conversion to f
        if (UnitModel.Temperature.TEMPERATURE_F.getType().equals(appUnits.temperature)) {
            // Celsius to Fahrenheit: 20.4 × 1.8 + 32 = 68.72, giving "69".
            displayedTemperature += Math.round((weather1 * 1.8) + 32);
        }
        return displayedTemperature;
    }

    /**
     * Maps integer condition codes to the same condition keys the icon methods take. Codes with no
     * explicit case, for example 0, 8 or 50, end up as "cloudy".
     */
    public static String getIconNameFromCode(int i) {
        if ((1 <= i && i <= 4)) {
            return "clear-day";
        } else if (33 <= i && i <= 35) {
            return "clear-night";
        } else if (i == 11) {
            return "fog";
        } else {
            // Codes 6, 7, 20 and 23 skip all later tests and give "cloudy".
            if (i != 6 && i != 7 && i != 20 && i != 23) {
                if ((12 <= i && i <= 19) || i == 26 || i == 29) {
                    return "rain";
                }
                if (i == 21) {
                    return "partly-cloudy-day";
                }
                if (i == 41 || i == 39 || i == 38) {
                    return "partly-cloudy-night";
                }
                if (i == 32) {
                    return "wind";
                }
                if (i == 25) {
                    return "sleet";
                }
                // Of the codes left at this point, only 22 and 44 give "snow". Every other one
                // gives "cloudy".
                if (i != 22 && i != 44) {
                    return "cloudy";
                }
                return "snow";
            }
            return "cloudy";
        }
    }

    public static String getPollenLabel(int pollenIndex, Context context) {
        // Uses the same bounds as the AQI label. For example, 75 gives the moderate pollen label.
        // Above 300 it reuses the AQI hazardous string, because no pollen string is used for that
        // band.
        return pollenIndex >= 0 && pollenIndex <= aqiBreaksA[1] ? context.getString(R.string.pollen_level_low)
                : pollenIndex <= aqiBreaksA[2] ? context.getString(R.string.pollen_level_moderate)
                : pollenIndex <= aqiBreaksA[3] ? context.getString(R.string.pollen_level_sensitive)
                : pollenIndex <= aqiBreaksA[4] ? context.getString(R.string.pollen_level_high)
                : pollenIndex <= aqiBreaksA[6] ? context.getString(R.string.pollen_level_very_high)
                : context.getString(R.string.aqi_level_hazardous);
    }

    /**
     * Each threshold is an exclusive upper limit: below 3 is level 1, 3 up to below 6 is level 2,
     * 6 up to below 8 is level 3, 8 up to below 11 is level 4, and 11 or more is level 5. For
     * example, f = 8.0 gives level 4.
     */
    public static String getBeaufortDescription(Context context, float f) {
        if (f < 3.0f) {
            return context.getString(R.string.wind_beaufort_1);
        }
        if (f < 6.0f) {
            return context.getString(R.string.wind_beaufort_2);
        }
        if (f < 8.0f) {
            return context.getString(R.string.wind_beaufort_3);
        }
        return f < 11.0f ? context.getString(R.string.wind_beaufort_4) : context.getString(R.string.wind_beaufort_5);
    }

    /**
     * Converts a localized compass direction name to its short code.
     *
     * @param context     The context object used to obtain string resources
     * @param bearingText The localized direction name
     * @return A string indicating the bearing (N, W, E, etc.)
     */
    public static String getWindDirectionCode(Context context, String bearingText) {
        // bearingText is compared with strings from the current locale, so it must have come from
        // the same resources, for example from getCompassPoint. Null or any other text matches
        // nothing and gives "". Gives the same result as getWindDirectionShortName for every
        // input.
        if (context.getString(R.string.location_direction_north).equals(bearingText)) {
            return "N";
        }

        if (context.getString(R.string.location_direction_east).equals(bearingText)) {
            return "E";
        }

        if (context.getString(R.string.location_direction_south).equals(bearingText)) {
            return "S";
        }

        if (context.getString(R.string.location_direction_west).equals(bearingText)) {
            return "W";
        }

        // The 16 compass points are folded into 8. Each three-letter point goes to the
        // intercardinal it borders, so "east-north-east" and "north-north-east" both give "NE".
        if (context.getString(R.string.location_direction_east_north_east).equals(bearingText) ||
                context.getString(R.string.location_direction_north_north_east).equals(bearingText) ||
                context.getString(R.string.location_direction_north_east).equals(bearingText)) {
            return "NE";
        }

        if (context.getString(R.string.location_direction_north_west).equals(bearingText) ||
                context.getString(R.string.location_direction_north_north_west).equals(bearingText) ||
                context.getString(R.string.location_direction_west_north_west).equals(bearingText)) {
            return "NW";
        }

        if (context.getString(R.string.location_direction_south_east).equals(bearingText) ||
                context.getString(R.string.location_direction_south_south_east).equals(bearingText) ||
                context.getString(R.string.location_direction_east_south_east).equals(bearingText)) {
            return "SE";
        }

        if (context.getString(R.string.location_direction_south_west).equals(bearingText) ||
                context.getString(R.string.location_direction_west_south_west).equals(bearingText) ||
                context.getString(R.string.location_direction_south_south_west).equals(bearingText)) {
            return "SW";
        }

        return "";
    }

    /**
     * The stored speed is treated as miles per hour, since the MPH branch only rounds it. Each
     * branch builds the number and appends the unit string. Example for 10 mph: km 10 / 0.62137 =
     * 16.09 → "16", kph 16.1 → "16", m/s 10 / 3600 × 1609.344 = 4.47 → "4", ft/s 14.67 → "15".
     */
    public static String getWindSpeedText(Weather weather1, AppUnits appUnits) {
        // weather1 and its current data block must not be null.
        double windSpeed = weather1.getCurrently().getWindSpeed();
        // Stays "" when the wind-speed unit matches none of the five types.
        String text = "";
        // conversion to kilometers
        if (UnitModel.WindSpeed.WIND_SPEED_KM.getType().equalsIgnoreCase(appUnits.windspeed)) {
            text = Math.round(windSpeed / 0.62137) + " " + appUnits.windspeed;
        }

        // conversion to miles
        if (UnitModel.WindSpeed.WIND_SPEED_MPH.getType().equalsIgnoreCase(appUnits.windspeed)) {
            text = Math.round(windSpeed) + " " + appUnits.windspeed;
        }

        // conversion to kph
        if (UnitModel.WindSpeed.WIND_SPEED_KPH.getType().equalsIgnoreCase(appUnits.windspeed)) {
            text = Math.round(windSpeed * 1.610) + " " + appUnits.windspeed;
        }

        // conversion to ms
        if (UnitModel.WindSpeed.WIND_SPEED_MS.getType().equalsIgnoreCase(appUnits.windspeed)) {
            text = Math.round(windSpeed / 3600 * 1609.344) + " " + appUnits.windspeed;
        }

        // conversion to ft
        if (UnitModel.WindSpeed.WIND_SPEED_FT.getType().equalsIgnoreCase(appUnits.windspeed)) {
            text = Math.round(windSpeed * 1.46666667) + " " + appUnits.windspeed;
        }

        return text;
    }

    public static boolean isWeatherStale(Weather weather, Context context) {
        MultiRoleHelper.getInstance()
                .getClass();
        // A purchase flag set in preferences forces one refresh. The flag is cleared here, so only
        // the first call after it is set reports stale for that reason.
        if (PreferenceUtils.getSharedPrefs(context).getBoolean("IS_REALTIME_DATA_PURCHASE", false)) {
            MultiRoleHelper.getInstance()
                    .getClass();
            MultiRoleHelper.putBooleanPref(context, "IS_REALTIME_DATA_PURCHASE", false);
            return true;
        }
        // With no cached weather, data is always treated as stale.
        if (weather == null) {
            return true;
        }
        // The updated time must be epoch milliseconds to be compared with currentTimeMillis. Data
        // older than 1,800,000 ms, which is 30 minutes, counts as stale.
        return System.currentTimeMillis() - weather.getUpdatedTime() > 1800000;
    }

    /**
     * Sends the standard widget-update broadcast separately to each of the five provider classes,
     * with the ids of the instances already placed. A provider with no placed instances gets no
     * broadcast.
     */
    public static void updateAllWidgets(Context context) {
        try {
            Intent intent = new Intent(context, WidgetProviderDailyH14x2.class);
            intent.setAction("android.appwidget.action.APPWIDGET_UPDATE");
            int[] ids = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, WidgetProviderDailyH14x2.class));
            if (ids != null && ids.length > 0) {
                // The "appWidgetIds" key is the extra the platform widget provider reads to learn
                // which instances to redraw.
                intent.putExtra("appWidgetIds", ids);
                context.sendBroadcast(intent);
            }
            Intent intent2 = new Intent(context, WidgetProviderInfoH1_4x4.class);
            intent2.setAction("android.appwidget.action.APPWIDGET_UPDATE");
            int[] ids2 = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, WidgetProviderInfoH1_4x4.class));
            if (ids2 != null && ids2.length > 0) {
                intent2.putExtra("appWidgetIds", ids2);
                context.sendBroadcast(intent2);
            }
            Intent intent3 = new Intent(context, WidgetProviderH1Hourly4x3.class);
            intent3.setAction("android.appwidget.action.APPWIDGET_UPDATE");
            int[] ids3 = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, WidgetProviderH1Hourly4x3.class));
            if (ids3 != null && ids3.length > 0) {
                intent3.putExtra("appWidgetIds", ids3);
                context.sendBroadcast(intent3);
            }
            Intent intent5 = new Intent(context, WidgetProviderH1Hourly4x2.class);
            intent5.setAction("android.appwidget.action.APPWIDGET_UPDATE");
            int[] ids5 = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, WidgetProviderH1Hourly4x2.class));
            if (ids5 != null && ids5.length > 0) {
                intent5.putExtra("appWidgetIds", ids5);
                context.sendBroadcast(intent5);
            }
            Intent intent7 = new Intent(context, WidgetProviderH1Info4x2.class);
            intent7.setAction("android.appwidget.action.APPWIDGET_UPDATE");
            int[] ids7 = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, WidgetProviderH1Info4x2.class));
            if (ids7 != null && ids7.length > 0) {
                intent7.putExtra("appWidgetIds", ids7);
                context.sendBroadcast(intent7);
            }
        } catch (Exception e) {
            // An exception from any provider stops the remaining broadcasts in this pass. It is
            // logged and not rethrown, so callers never see it.
            Logger2.logException(e);

        }
    }

    /**
     * Decodes the wind bearing to string format.
     *
     * @param d       The bearing in degrees
     * @param context The context object which is used to obtain string resources
     * @return A string indicating the bearing (N, W, E, etc.)
     */
    public static String getCompassPoint(double d, Context context) {
        // Sixteen sectors of 22.5°, shifted by 11.25° so each name is centered on its bearing. For
        // example, 100° gives (111.25 / 22.5) → 4, east, and 350° gives 16 % 16 = 0, north.
        // Bearings must be above -33.75°, because a more negative value truncates to a negative
        // index and throws.
        return new String[]{context.getString(R.string.location_direction_north), context.getString(R.string.location_direction_north_north_east), context.getString(R.string.location_direction_north_east), context.getString(R.string.location_direction_east_north_east), context.getString(R.string.location_direction_east), context.getString(R.string.location_direction_east_south_east), context.getString(R.string.location_direction_south_east), context.getString(R.string.location_direction_south_south_east), context.getString(R.string.location_direction_south), context.getString(R.string.location_direction_south_south_west), context.getString(R.string.location_direction_south_west), context.getString(R.string.location_direction_west_south_west), context.getString(R.string.location_direction_west), context.getString(R.string.location_direction_west_north_west), context.getString(R.string.location_direction_north_west), context.getString(R.string.location_direction_north_north_west)}[((int) ((d + 11.25d) / 22.5d)) % 16];
    }

    /**
     * Reverse of getCompassPoint, folding its 16 names into 8 short codes, the same way and in the
     * same order as getWindDirectionCode. Text from another locale or null gives "".
     */
    public static String getWindDirectionShortName(Context context, String bearingText) {
        if (context.getString(R.string.location_direction_north)
                .equals(bearingText)) {
            return "N";
        }
        if (context.getString(R.string.location_direction_east)
                .equals(bearingText)) {
            return "E";
        }
        if (context.getString(R.string.location_direction_south)
                .equals(bearingText)) {
            return "S";
        }
        if (context.getString(R.string.location_direction_west)
                .equals(bearingText)) {
            return "W";
        }
        if (context.getString(
                R.string.location_direction_east_north_east)
                .equals(bearingText)
                ||
                context.getString(R.string.location_direction_north_north_east)
                        .equals(bearingText)
                ||
                context.getString(R.string.location_direction_north_east)
                        .equals(
                                bearingText
                        )
                ) {
            return "NE";
        }
        if (context.getString(R.string.location_direction_north_west)
                .equals(bearingText)
                ||
                context.getString(R.string.location_direction_north_north_west)
                        .equals(bearingText)
                ||
                context.getString(R.string.location_direction_west_north_west)
                        .equals(
                                bearingText
                        )
                ) {
            return "NW";
        }
        if (context.getString(R.string.location_direction_south_east)
                .equals(bearingText)
                ||
                context.getString(R.string.location_direction_south_south_east)
                        .equals(bearingText)
                ||
                context.getString(R.string.location_direction_east_south_east)
                        .equals(
                                bearingText
                        )
                ) {
            return "SE";
        }
        if (context.getString(R.string.location_direction_south_west)
                .equals(bearingText)
                ||
                context.getString(R.string.location_direction_west_south_west)
                        .equals(bearingText)
                ||
                context.getString(R.string.location_direction_south_south_west)
                        .equals(
                                bearingText
                        )
                ) {
            return "SW";
        }
        return "";
    }

    /**
     * Numeric twin of getWindSpeedText. It takes the speed in mph directly, applies the same five
     * conversions and rounding, and returns 0 when no unit matches. For example, 20 mph in m/s is
     * 20 / 3600 × 1609.344 = 8.94, which gives 9.0.
     */
    public static double getWindSpeedValue(double windSpeedVal, AppUnits appUnits) {
        double d = 0;
        // conversion to kilometers
        if (UnitModel.WindSpeed.WIND_SPEED_KM.getType().equalsIgnoreCase(appUnits.windspeed)) {
            d = Math.round(windSpeedVal / 0.62137);
        }

        // conversion to miles
        if (UnitModel.WindSpeed.WIND_SPEED_MPH.getType().equalsIgnoreCase(appUnits.windspeed)) {
            d = Math.round(windSpeedVal);
        }

        // conversion to kph
        if (UnitModel.WindSpeed.WIND_SPEED_KPH.getType().equalsIgnoreCase(appUnits.windspeed)) {
            d = Math.round(windSpeedVal * 1.610);
        }

        // conversion to ms
        if (UnitModel.WindSpeed.WIND_SPEED_MS.getType().equalsIgnoreCase(appUnits.windspeed)) {
            d = Math.round(windSpeedVal / 3600 * 1609.344);
        }

        // conversion to ft
        if (UnitModel.WindSpeed.WIND_SPEED_FT.getType().equalsIgnoreCase(appUnits.windspeed)) {
            d = Math.round(windSpeedVal * 1.46666667);
        }

        return d;
    }
}
