package utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.app.Activity;
import android.util.TypedValue;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Small helpers the screens share: formatting of forecast times (a forecast time is shown at the
 * forecast place, given its UTC offset in milliseconds or its time zone id), dp to pixels,
 * network and location checks, toasts, and the share and rate links of the app.
 */
public final class DateFormatter {

    private DateFormatter() {
    }

    // ---------------------------------------------------------------------------------------
    // Dates and times

    /** The instant timeMillis as the clock of a place offsetMillis ahead of UTC shows it. */
    public static String format(int offsetMillis, long timeMillis, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(timeMillis + offsetMillis));
    }

    /** The instant timeMillis in the device's time zone. */
    public static String format(long timeMillis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(timeMillis));
    }

    public static String formatDate(int offsetMillis, long timeMillis, String pattern) {
        return format(offsetMillis, timeMillis, pattern);
    }

    /** Today's date in the time zone (e.g. "Mon, Jan 05"); the device's zone when timezone is null. */
    public static String formatDate(String timezone) {
        return inZone(System.currentTimeMillis(), timezone, "EEE, MMM dd");
    }

    /** Today's date at a place offsetMillis ahead of UTC (e.g. "Mon, Jan 05"). */
    public static String formatDate(int offsetMillis) {
        return format(offsetMillis, System.currentTimeMillis(), "EEE, MMM dd");
    }

    public static String formatTime(int offsetMillis, long timeMillis, String pattern) {
        return format(offsetMillis, timeMillis, pattern);
    }

    /** The time now at a place offsetMillis ahead of UTC (e.g. "03:05 PM"). */
    public static String formatTime(int offsetMillis) {
        return format(offsetMillis, System.currentTimeMillis(), "hh:mm a");
    }

    /** The day name (e.g. "Mon") of a forecast time in epoch seconds, in the time zone. */
    public static String formatDateTime(long timeSeconds, Context context, String timezone) {
        return inZone(timeSeconds * 1000L, timezone, "EEE");
    }

    /** The full day name (e.g. "Monday") of a forecast time in epoch seconds, in the time zone. */
    public static String formatDay(long timeSeconds, Context context, String timezone) {
        return inZone(timeSeconds * 1000L, timezone, "EEEE");
    }

    private static String inZone(long timeMillis, String timezone, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        format.setTimeZone(timezone == null ? TimeZone.getDefault() : TimeZone.getTimeZone(timezone));
        return format.format(new Date(timeMillis));
    }

    // ---------------------------------------------------------------------------------------
    // Sizes

    public static int dpToPx(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    public static int toPixels(Context context, float dp) {
        return dpToPx(context, dp);
    }

    // ---------------------------------------------------------------------------------------
    // Checks

    /** Whether a network connection is up. */
    @SuppressWarnings("deprecation")
    public static boolean isNetworkAvailable(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isOnline(Context context) {
        return isNetworkAvailable(context);
    }

    /** Whether the radar can be loaded: it needs the network. */
    public static boolean isValid(Context context) {
        return isNetworkAvailable(context);
    }

    /** Whether the device's location (GPS or network) is switched on. */
    public static boolean isLocationEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    /** Whether a dialog may be shown on this context: not an activity that is finishing or gone. */
    public static boolean canShowDialog(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return context != null;
    }

    // ---------------------------------------------------------------------------------------
    // Messages and links

    public static void showToast(Context context, String message) {
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    public static void showMessage(Context context, String message) {
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        }
    }

    /** Opens the app's store page, in the store app when there is one, else in the browser. */
    public static void openAppRating(Context context) {
        String packageName = context.getPackageName();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent web = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
            web.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(web);
        }
    }

    /** Offers the app's store link through the system share sheet. */
    public static void shareApp(Context context) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT,
                "https://play.google.com/store/apps/details?id=" + context.getPackageName());
        Intent chooser = Intent.createChooser(share, null);
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}
