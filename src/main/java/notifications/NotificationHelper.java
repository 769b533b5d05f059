package notifications;

import android.app.NotificationManager;
import android.content.Context;

/**
 * The app's notification bookkeeping. When the app is opened from one of its notifications
 * (NOTIFY_ID, or the new/tomorrow/temperature/precipitation ids 1122, 1131, 1127, 1126), show takes
 * that notification off the shade, since the user is now looking at the app itself.
 */
public final class NotificationHelper {
    public static volatile NotificationHelper instance;

    public final Context context;

    public NotificationHelper() {
        this(null);
    }

    public NotificationHelper(Context context) {
        this.context = context;
    }

    public void show(int notificationId) {
        if (context == null || notificationId <= 0) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancel(notificationId);
        }
    }
}
