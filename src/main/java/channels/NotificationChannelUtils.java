package channels;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

/** The channel of the ongoing weather notification (Android 8 and later). */
public final class NotificationChannelUtils {

    public static final String CHANNEL_ONGOING = "NOTIFICATION_TYPE_ONGOING";
    /** The id the ongoing notification is posted under. */
    public static final int ONGOING_NOTIFICATION_ID = 9999;

    private static int importance = NotificationManager.IMPORTANCE_LOW;

    private NotificationChannelUtils() {
    }

    /** Resets the channel settings: low importance, so the ongoing notification makes no sound. */
    public static void initialize() {
        importance = NotificationManager.IMPORTANCE_LOW;
    }

    /** The ongoing channel, shown to the user under name. */
    @TargetApi(Build.VERSION_CODES.O)
    public static NotificationChannel createChannel(String name) {
        NotificationChannel channel = new NotificationChannel(CHANNEL_ONGOING, name, importance);
        channel.setShowBadge(false);
        channel.setSound(null, null);
        return channel;
    }
}
