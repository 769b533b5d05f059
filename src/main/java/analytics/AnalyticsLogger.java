package analytics;

import android.content.Context;
import android.util.Log;

import com.core.adslib.sdk.common.track.AppTrackingUtils;

import diskcache.FileCache;

import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.io.File;

import netcore.HttpNetwork;
import netcore.RequestPool;

/**
 * Shared static helpers: analytics events, error reporting for the reactive streams, the app's
 * request queue, and the icon name for a Weatherbit weather code.
 */
public final class AnalyticsLogger {
    public static final String TAG = "AnalyticsLogger";
    /** Folder under the app's cache dir that holds cached responses. */
    public static final String DEFAULT_CACHE_DIR = "volley";

    private AnalyticsLogger() {
    }

    /** Logs an analytics event with no parameters. */
    public static void logEvent(Context context, String eventName) {
        if (context == null || eventName == null) {
            return;
        }
        Log.d(TAG, "event: " + eventName);
        AppTrackingUtils.sengLogEventMain(context, eventName);
    }

    /** Rethrows errors that must never be swallowed; logs the others. */
    public static void logError(Throwable error) {
        Exceptions.throwIfFatal(error);
        Log.e(TAG, "error", error);
    }

    /** Hands an error that no stream can deliver any more to the global error handler. */
    public static void report(Throwable error) {
        RxJavaPlugins.onError(error);
    }

    public static void reportError(Throwable error) {
        RxJavaPlugins.onError(error);
    }

    public static void throwIfFatal(Throwable error) {
        Exceptions.throwIfFatal(error);
    }

    /**
     * Creates and starts the request queue: a file cache in the cache dir's "volley" folder and an
     * HTTP network over HttpURLConnection (HttpNetwork).
     */
    public static RequestPool createRequestQueue(Context context) {
        final Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        FileCache cache = new FileCache(new CacheDirectory(appContext));
        RequestPool queue = new RequestPool(cache, new HttpNetwork());
        queue.start();
        return queue;
    }

    /** Cache folder, looked up when the cache first needs it. */
    static final class CacheDirectory implements diskcache.DirectorySource {
        final Context context;
        File directory;

        CacheDirectory(Context context) {
            this.context = context;
        }

        @Override
        public File getDirectory() {
            if (directory == null) {
                directory = new File(context.getCacheDir(), DEFAULT_CACHE_DIR);
            }
            return directory;
        }
    }

    /**
     * Icon name for a Weatherbit weather code; the icon code's last letter ('d' or 'n') picks the
     * day or night form. Thunderstorms, drizzle and rain give "rain", 610-612 "sleet", other 6xx
     * "snow", 7xx "fog", 800 clear, 801-802 partly cloudy, 803-804 "cloudy".
     */
    public static String resolveIcon(int code, String icon) {
        boolean night = icon != null && icon.endsWith("n");
        if (code >= 200 && code < 600) {
            return "rain";
        }
        if (code >= 610 && code <= 612) {
            return "sleet";
        }
        if (code >= 600 && code < 700) {
            return "snow";
        }
        if (code >= 700 && code < 800) {
            return "fog";
        }
        if (code == 800) {
            return night ? "clear-night" : "clear-day";
        }
        if (code == 801 || code == 802) {
            return night ? "partly-cloudy-night" : "partly-cloudy-day";
        }
        if (code == 803 || code == 804) {
            return "cloudy";
        }
        return "rain";
    }
}
