package e.g.b.d.d0;

import android.content.Context;

import com.velreza.liveradar.weathermap.data.model.settings.AppUnits;

import analytics.AnalyticsLogger;
import app.dialog2.WeatherHelper;
import helpers.ChannelHelper;
import utils.DateFormatter;

/**
 * The app's weather text and icon helpers under their short name: summaries, short addresses,
 * times at a place's UTC offset, icons and backgrounds by condition, and event logging. Each hands
 * on to the helper the rest of the app uses for the same thing.
 */
public final class o {
    private o() {
    }

    /** The summary in the app's language. */
    public static String a(String summary, Context context) {
        return WeatherHelper.translateSummary(context, summary);
    }

    /** timeMillis as the clock of a place offsetMillis ahead of UTC shows it. */
    public static String a(long timeMillis, int offsetMillis, String pattern) {
        return DateFormatter.format(offsetMillis, timeMillis, pattern);
    }

    /** The time now at a place offsetMillis ahead of UTC. */
    public static String a(int offsetMillis, String pattern) {
        return DateFormatter.format(offsetMillis, System.currentTimeMillis(), pattern);
    }

    /** The icon of the chosen icon set for a condition and precipitation chance (percent). */
    public static int a(String icon, double precipPercent) {
        return WeatherHelper.getWeatherIconForIconSet(icon, precipPercent);
    }

    /** The drop icon for a precipitation chance in percent. */
    public static int a(double percent) {
        return WeatherHelper.getHumidityIconRes(percent);
    }

    /** The wind speed (stored in mph) as a number in the user's unit. */
    public static String a(AppUnits units, double windSpeed) {
        return String.valueOf(Math.round(WeatherHelper.getWindSpeedValue(windSpeed, units)));
    }

    /** The date now at a place offsetMillis ahead of UTC (e.g. "Mon, Jan 05"). */
    public static String c(Context context, int offsetMillis) {
        return DateFormatter.formatDate(offsetMillis);
    }

    /** The background for a condition, as the main screen picks it. */
    public static int c(String icon) {
        return WeatherHelper.getWeatherIconRes(icon);
    }

    /** Applies the language the user picked to the context's resources. */
    public static void f(Context context) {
        ChannelHelper.refresh(context);
    }

    /** The weather icon for a condition. */
    public static int g(String icon) {
        return WeatherHelper.getWeatherIconRes(icon);
    }

    /** Logs an analytics event. */
    public static void c(Context context, String event) {
        AnalyticsLogger.logEvent(context, event);
    }

    /** The background for a condition, as the main screen picks it. */
    public static int d(String icon) {
        return WeatherHelper.getWeatherIconRes(icon);
    }

    /** The place's first name: "Hanoi, Vietnam" gives "Hanoi". */
    public static String e(String address) {
        if (address == null) {
            return "";
        }
        int comma = address.indexOf(',');
        return comma > 0 ? address.substring(0, comma) : address;
    }

    /** The notification icon for a condition. */
    public static int f(String icon) {
        return WeatherHelper.getNotificationIconRes(icon);
    }
}
