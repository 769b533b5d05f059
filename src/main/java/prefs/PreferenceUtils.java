package prefs;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one settings file. Every reader and writer of app settings (open counter, icon set,
 * notification switches, units, ...) goes through here, so all of them see the same values.
 */
public final class PreferenceUtils {

    private PreferenceUtils() {
    }

    /** The app's default shared preferences (the file PreferenceManager opens for the package). */
    @SuppressWarnings("deprecation")
    public static SharedPreferences getPreferences(Context context) {
        return android.preference.PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static SharedPreferences getSharedPreferences(Context context) {
        return getPreferences(context);
    }

    public static SharedPreferences getSharedPrefs(Context context) {
        return getPreferences(context);
    }

    public static SharedPreferences getPrefs(Context context) {
        return getPreferences(context);
    }

    /**
     * Posts a built notification. The notification type is the tag, so a newer notification of
     * the same type replaces the older one.
     */
    public static void showNotification(Context context, Notification notification, String notificationType) {
        if (context == null || notification == null) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.notify(notificationType, notificationType == null ? 0 : notificationType.hashCode(), notification);
        }
    }
}
