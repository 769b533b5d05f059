package app.typing;

import android.content.Context;
import android.util.Log;

import androidx.work.Configuration;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import java.util.concurrent.TimeUnit;

import functions.Action;
import functions.RxConsumer;
import logging.Logger;

/**
 * Static helpers of two kinds: the debug log (log, debug, error, logError, logException; all go
 * to logging.Logger, so they follow its switches), and the scheduling of the notification workers
 * through WorkManager, each under a unique work name (the names the settings cancel).
 * <p>
 * defaultAction and defaultConsumer are the observers' defaults for the callbacks a subscriber did
 * not give: they do nothing.
 */
public final class Logger2 {

    private static final String WORKER_PACKAGE = "com.velreza.liveradar.weathermap.notification.worker.";

    public static final String WORK_NEWS = "WORK_NEWS";
    public static final String WORK_NEWS_NOTIFICATION = "WORK_NEWS_NOTIFICATION";
    public static final String WORK_TEMPERATURE = "WORK_TEMPERATURE";
    public static final String WORK_PRECIPITATION = "WORK_PRECIPITATION";
    public static final String WORK_ON_GOING = "WORK_ON_GOING";
    public static final String WORK_ON_GOING_NOW = "WORK_ON_GOING_NOW";

    public static final Action defaultAction = () -> {
    };

    public static final RxConsumer defaultConsumer = value -> {
    };

    private Logger2() {
    }

    // ---------------------------------------------------------------------------------------
    // Log

    public static void log(Object message) {
        Logger.log(message);
    }

    public static void debug(String message) {
        Logger.log(message);
    }

    public static void error(String message) {
        if (Logger.enabled) {
            Log.e(Logger.TAG, String.valueOf(message));
        }
    }

    /** Logs a failure: a throwable with its stack trace, anything else as its text. */
    public static void logError(Object error) {
        if (error instanceof Throwable) {
            Logger.logError((Throwable) error);
        } else {
            error(String.valueOf(error));
        }
    }

    public static void logException(Throwable error) {
        Logger.logError(error);
    }

    /** Notes a run of the news notification worker. */
    public static void setupNewWorkLogging(Context context) {
        Logger.log("NotificationNewWork :: doWork :: " + System.currentTimeMillis());
    }

    /** Notes a run of the temperature notification worker. */
    public static void setupTemperatureLogging(Context context) {
        Logger.log("NotificationTemperatureWork :: doWork :: " + System.currentTimeMillis());
    }

    /** Notes a run of the tomorrow notification worker. */
    public static void setupTomorrowLogging(Context context) {
        Logger.log("NotificationTomorrowWork :: doWork :: " + System.currentTimeMillis());
    }

    // ---------------------------------------------------------------------------------------
    // Work

    /** Daily refresh of the weather news. */
    public static void scheduleNews(Context context) {
        schedulePeriodic(context, "NewWork", WORK_NEWS, 24, TimeUnit.HOURS);
    }

    /** Daily weather news notification. */
    public static void scheduleNewsNotification(Context context) {
        schedulePeriodic(context, "NotificationNewWork", WORK_NEWS_NOTIFICATION, 24, TimeUnit.HOURS);
    }

    /** Temperature change notification, checked twice a day. */
    public static void scheduleTemperatureNotification(Context context) {
        schedulePeriodic(context, "NotificationTemperatureWork", WORK_TEMPERATURE, 12, TimeUnit.HOURS);
    }

    public static void scheduleTemperatureWork(Context context) {
        scheduleTemperatureNotification(context);
    }

    /** Rain notification, checked every three hours. */
    public static void schedulePrecipitationNotification(Context context) {
        schedulePeriodic(context, "NotificationPrecipitationWork", WORK_PRECIPITATION, 3, TimeUnit.HOURS);
    }

    public static void schedulePrecipitationWork(Context context) {
        schedulePrecipitationNotification(context);
    }

    /** Hourly refresh of the ongoing weather notification. */
    public static void scheduleOngoingWork(Context context) {
        schedulePeriodic(context, "NotificationOnGoingWork", WORK_ON_GOING, 1, TimeUnit.HOURS);
    }

    /** Refreshes the ongoing weather notification now (a newer request replaces a waiting one). */
    public static void updateNotification(Context context) {
        Class<? extends ListenableWorker> worker = workerClass("NotificationOnGoingWork");
        if (worker == null) {
            return;
        }
        try {
            workManager(context).enqueueUniqueWork(WORK_ON_GOING_NOW, ExistingWorkPolicy.REPLACE,
                    new OneTimeWorkRequest.Builder(worker).build());
        } catch (RuntimeException e) {
            // The work could not be handed to WorkManager; the screens go on without it.
            logException(e);
        }
    }

    private static void schedulePeriodic(Context context, String workerName, String workName, long interval, TimeUnit unit) {
        Class<? extends ListenableWorker> worker = workerClass(workerName);
        if (worker == null) {
            return;
        }
        try {
            workManager(context).enqueueUniquePeriodicWork(workName, ExistingPeriodicWorkPolicy.KEEP,
                    new PeriodicWorkRequest.Builder(worker, interval, unit).build());
        } catch (RuntimeException e) {
            // The work could not be handed to WorkManager; the screens go on without it.
            logException(e);
        }
    }

    /**
     * The worker class of this name in the notification worker package, or null (logged) when
     * the build holds none, so the screens that ask for the work keep running.
     */
    private static Class<? extends ListenableWorker> workerClass(String simpleName) {
        try {
            return Class.forName(WORKER_PACKAGE + simpleName).asSubclass(ListenableWorker.class);
        } catch (ClassNotFoundException | ClassCastException e) {
            logException(e);
            return null;
        }
    }

    /** The app's WorkManager, as the settings cancel work through it. */
    public static app.work.ServiceHolder getServiceHolder(Context context) {
        return new app.work.ServiceHolder(workManager(context));
    }

    /** The app's WorkManager, set up with the default configuration if nothing set it up yet. */
    private static WorkManager workManager(Context context) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        try {
            return WorkManager.getInstance(appContext);
        } catch (IllegalStateException notInitialized) {
            try {
                WorkManager.initialize(appContext, new Configuration.Builder().build());
            } catch (IllegalStateException alreadyInitialized) {
                // Another thread set it up in between.
            }
            return WorkManager.getInstance(appContext);
        }
    }
}
