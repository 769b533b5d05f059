// Stands in for AndroidX's NotificationManagerCompat.Api26Impl under its shrunk name x.n0_2
// (a = createNotificationChannel); Android 8 and later.
package x;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public final class n0_2 {

    private n0_2() {
    }

    public static void a(NotificationManager manager, NotificationChannel channel) {
        manager.createNotificationChannel(channel);
    }
}
