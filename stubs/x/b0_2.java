// Stands in for AndroidX's androidx.core.app.NotificationCompat.Builder under its shrunk name
// x.b0_2, where the app's builder differs from the real one: it shows no time unless
// setShowWhen(true) is called (the real builder shows it by default), and e(flag, on) sets or
// clears a Notification flag on the notification a() builds (the real builder's setFlag is
// private). Everything else is the real builder's own.
package x;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationCompat;

public class b0_2 extends NotificationCompat.Builder {

    private int flagsOn;
    private int flagsOff;

    public b0_2(Context context, String channelId) {
        super(context, channelId);
        setShowWhen(false);
    }

    /** Sets (on) or clears a Notification flag on the built notification. */
    public void e(int flag, boolean on) {
        if (on) {
            flagsOn |= flag;
            flagsOff &= ~flag;
        } else {
            flagsOff |= flag;
            flagsOn &= ~flag;
        }
    }

    /** build, then the flags e set or cleared */
    public Notification a() {
        Notification notification = build();
        notification.flags = (notification.flags | flagsOn) & ~flagsOff;
        return notification;
    }
}
