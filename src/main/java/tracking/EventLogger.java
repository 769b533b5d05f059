package tracking;

import android.content.Context;

import analytics.AnalyticsLogger;

/**
 * Logs a named user action, through the app's analytics logger.
 */
public final class EventLogger {
    private EventLogger() {
    }

    public static void logEvent(Context context, String eventName) {
        AnalyticsLogger.logEvent(context, eventName);
    }
}
