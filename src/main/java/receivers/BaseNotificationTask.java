package receivers;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.velreza.liveradar.weathermap.ui.main.MainActivity;

import channels.NotificationChannelUtils;
import x.b0_2;

/**
 * Base of the weather notifications: holds the context and the notification builder, set up on
 * its channel and with a tap that opens the main screen, which is told (KEY_NOTIFICATION_OPEN_APP)
 * which notification it came from.
 */
public class BaseNotificationTask {

    public Object context;
    public Object builder;

    /** An alert notification with this id on channelId; openedFrom names it to the main screen. */
    public BaseNotificationTask(NotificationCompat.Builder builder, int notificationId, String channelId, String openedFrom) {
        this.builder = builder;
        this.context = builder.mContext;
        builder.setChannelId(channelId);
        builder.setContentIntent(openAppIntent(builder.mContext, notificationId, openedFrom));
    }

    /** The ongoing weather notification, on the ongoing channel. */
    public BaseNotificationTask(Context context) {
        this.context = context;
        b0_2 ongoing = new b0_2(context, NotificationChannelUtils.CHANNEL_ONGOING);
        ongoing.setOngoing(true);
        ongoing.setContentIntent(openAppIntent(context, NotificationChannelUtils.ONGOING_NOTIFICATION_ID, "APP_COME_FROM_NOTIFICATION_ONGOING"));
        this.builder = ongoing;
    }

    private static PendingIntent openAppIntent(Context context, int requestCode, String openedFrom) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("KEY_NOTIFICATION_OPEN_APP", openedFrom);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
                : PendingIntent.FLAG_UPDATE_CURRENT;
        return PendingIntent.getActivity(context, requestCode, intent, flags);
    }
}
