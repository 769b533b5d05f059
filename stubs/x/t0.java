// Stands in for AndroidX's androidx.core.app.NotificationManagerCompat under its shrunk name x.t0:
// a is the context, b the platform NotificationManager, c(task) posts a notification through the
// legacy side channel (here: straight to the NotificationManager, as every supported Android
// version takes notifications directly).
package x;

import android.app.NotificationManager;
import android.content.Context;

public class t0 {

    public final Context a;
    public final NotificationManager b;

    public t0(Context context) {
        this.a = context;
        this.b = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** Posts the task's notification. */
    public void c(o0_2 task) {
        b.notify(task.tag, task.id, task.notification);
    }
}
