package helpers;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import java.util.Locale;

import prefs.PreferenceUtils;

/**
 * The app's language and notification channels. The language the user picked is stored under
 * KEY_LANGUAGE_SELECTED; every activity's base context and the application's resources are put in
 * that language. An empty choice follows the device.
 */
public final class ChannelHelper {

    /** Preference key of the language code the user picked (empty or absent: the device's). */
    public static final String KEY_LANGUAGE_SELECTED = "com.velreza.liveradar.weathermapLANGUAGE_SELECTED";

    public static final String DEFAULT_LANGUAGE = "en";

    /** The languages offered, as codes ("language" or "language-COUNTRY"). */
    public static final String[] LANGUAGE_CODES = {
            "en", "ar", "de", "es", "fr", "hi", "in", "it", "ja", "ko", "nl", "pl", "pt", "pt-BR",
            "ru", "th", "tr", "uk", "vi", "zh-CN", "zh-TW"
    };

    /** Notification channels the workers post on: id, then name. */
    private static final String[][] CHANNELS = {
            {"NOTIFICATION_TYPE_DAILY", "Daily forecast"},
            {"NOTIFICATION_TYPE_TOMORROW", "Tomorrow's forecast"},
            {"NOTIFICATION_TYPE_TEMPERATURE", "Temperature changes"},
            {"NOTIFICATION_TYPE_PRECIPITATION", "Rain alerts"}
    };

    private ChannelHelper() {
    }

    /** The base context of an activity, in the picked language. */
    public static Context wrapContext(Context base) {
        Locale locale = selectedLocale(base);
        if (locale == null) {
            return base;
        }
        Configuration configuration = new Configuration(base.getResources().getConfiguration());
        configuration.setLocale(locale);
        return base.createConfigurationContext(configuration);
    }

    /** Puts the application's resources back in the picked language (after a configuration change). */
    public static void refresh(Context context) {
        Locale locale = selectedLocale(context);
        if (locale != null) {
            applyLocale(context, locale);
        }
    }

    /** Stores the picked language and puts the context's resources in it at once. */
    public static void setAppLanguage(Context context, String languageCode) {
        PreferenceUtils.getPreferences(context).edit().putString(KEY_LANGUAGE_SELECTED, languageCode).apply();
        Locale locale = TextUtils.isEmpty(languageCode)
                ? Resources.getSystem().getConfiguration().locale : toLocale(languageCode);
        Locale.setDefault(locale);
        applyLocale(context, locale);
        if (context.getApplicationContext() != null && context.getApplicationContext() != context) {
            applyLocale(context.getApplicationContext(), locale);
        }
    }

    /**
     * The code the weather services take for a language shown by its own display name (as the
     * language list shows it); a name of no listed language gives the device's language.
     */
    public static String resolveLanguageCode(Context context, String languageName) {
        if (languageName != null) {
            for (String code : LANGUAGE_CODES) {
                Locale locale = toLocale(code);
                if (languageName.equalsIgnoreCase(locale.getDisplayName(locale))) {
                    return code;
                }
            }
        }
        return Resources.getSystem().getConfiguration().locale.getLanguage();
    }

    /** Creates the app's notification channels (Android 8 and later; creating again changes nothing). */
    public static void createNotificationChannels(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        for (String[] channel : CHANNELS) {
            manager.createNotificationChannel(
                    new NotificationChannel(channel[0], channel[1], NotificationManager.IMPORTANCE_DEFAULT));
        }
    }

    /**
     * A new notification builder for an alert; its channel is set by the notification that uses
     * it (BaseNotificationTask), on one of the channels created above.
     */
    public static NotificationCompat.Builder create(Context context) {
        return new NotificationCompat.Builder(context, CHANNELS[0][0]);
    }

    private static Locale selectedLocale(Context context) {
        String code = PreferenceUtils.getPreferences(context).getString(KEY_LANGUAGE_SELECTED, null);
        return TextUtils.isEmpty(code) ? null : toLocale(code);
    }

    private static Locale toLocale(String code) {
        String[] parts = code.split("-");
        return parts.length > 1 ? new Locale(parts[0], parts[1]) : new Locale(code);
    }

    @SuppressWarnings("deprecation")
    private static void applyLocale(Context context, Locale locale) {
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
