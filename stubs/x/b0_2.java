// Stands in for AndroidX's androidx.core.app.NotificationCompat.Builder under its shrunk name
// x.b0_2. It hands on to the real builder. The shrunk fields are kept here and handed to the real
// builder when the notification is built (a()): z carries the small icon (z.icon) and, before
// Android 12, the content view (z.contentView); l shows the time; u and v are the big and the
// normal custom content views; h is the content intent; k the priority; q the category; s the
// accent colour; o the colorized flag (applied when p is set); x the badge icon type.
package x;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

public class b0_2 extends NotificationCompat.Builder {

    /** The builder's context (the real builder keeps it package-private). */
    public final Context context;
    public final Notification z = new Notification();
    public boolean l;
    public RemoteViews u;
    public RemoteViews v;
    public PendingIntent h;
    public int k;
    public String q;
    public int s;
    public boolean o;
    public boolean p;
    public int x;

    private int flagsOn;
    private int flagsOff;

    public b0_2(Context context, String channelId) {
        super(context, channelId);
        this.context = context;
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

    /** build */
    public Notification a() {
        if (z.icon != 0) {
            setSmallIcon(z.icon);
        }
        if (z.contentView != null) {
            setContent(z.contentView);
        }
        setShowWhen(l);
        if (v != null) {
            setCustomContentView(v);
        }
        if (u != null) {
            setCustomBigContentView(u);
        }
        if (h != null) {
            setContentIntent(h);
        }
        setPriority(k);
        if (q != null) {
            setCategory(q);
        }
        if (s != 0) {
            setColor(s);
        }
        if (p) {
            setColorized(o);
        }
        setBadgeIconType(x);
        Notification notification = build();
        notification.flags = (notification.flags | flagsOn) & ~flagsOff;
        return notification;
    }
}
