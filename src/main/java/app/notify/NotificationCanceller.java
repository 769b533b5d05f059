package app.notify;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/** Takes a posted notification down by its id. */
public final class NotificationCanceller {
    public final Context context;

    public NotificationCanceller(Context context) {
        this.context = context;
    }

    public void cancel(int id) {
        NotificationManagerCompat.from(context).cancel(id);
    }
}
