package factory;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.Color;
import android.os.Build;

/** The channel of the daily weather news notification (Android 8 and later). */
@TargetApi(Build.VERSION_CODES.O)
public final class ChannelFactory {

    /** The channel id the news notification is posted on. */
    public static final String CHANNEL_NEWS = "10213";

    private ChannelFactory() {
    }

    public static NotificationChannel createChannel() {
        return new NotificationChannel(CHANNEL_NEWS, "Weather news", NotificationManager.IMPORTANCE_HIGH);
    }

    /** Light, vibration and lock-screen settings of the news channel. */
    public static void applyChannelSettings(NotificationChannel channel) {
        channel.enableLights(true);
        channel.setLightColor(Color.BLUE);
        channel.enableVibration(true);
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
    }
}
