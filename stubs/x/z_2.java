// Stands in for AndroidX's androidx.core.app.NotificationCompat.BigTextStyle under its shrunk name
// x.z_2 (d = bigText); it hands on to the real style.
package x;

import androidx.core.app.NotificationCompat;

public class z_2 extends NotificationCompat.BigTextStyle {

    /** bigText */
    public z_2 d(CharSequence text) {
        bigText(text);
        return this;
    }
}
