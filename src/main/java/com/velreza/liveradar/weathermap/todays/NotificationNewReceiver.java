/*
 * Holds no state: each broadcast reads one id and asks the system notification service to cancel
 * it.
 */
package com.velreza.liveradar.weathermap.todays;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Dismisses the weather news notification whose id the intent carries (NOTIFY_ID). */
public class NotificationNewReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // With no NOTIFY_ID extra the id falls back to 0, so the notification posted with id 0 is
        // cancelled.
        int id = intent.getIntExtra("NOTIFY_ID", 0);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // getSystemService can return null, and then nothing is cancelled.
        if (manager != null) {
            manager.cancel(id);
        }
    }
}
