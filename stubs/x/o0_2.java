// Stands in for AndroidX's NotificationManagerCompat.NotifyTask under its shrunk name x.o0_2: one
// notification to post for a package (id 0, no tag, as the two-argument form is used).
package x;

import android.app.Notification;

public class o0_2 {

    public final String packageName;
    public final int id;
    public final String tag;
    public final Notification notification;

    public o0_2(String packageName, Notification notification) {
        this.packageName = packageName;
        this.id = 0;
        this.tag = null;
        this.notification = notification;
    }
}
