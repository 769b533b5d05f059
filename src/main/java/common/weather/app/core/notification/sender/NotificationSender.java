package common.weather.app.core.notification.sender;

import android.content.Context;

import app.typing.Logger2;

/** Asks for the ongoing weather notification to be refreshed (by its worker). */
public final class NotificationSender {
    private NotificationSender() {
    }

    public static void sendNotification(Context context) {
        Logger2.updateNotification(context);
    }
}
