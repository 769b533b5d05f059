/*
 * Posts two notifications, 101 and 102, then delivers to NotificationNewReceiver an intent whose
 * NOTIFY_ID extra is 101. It checks that only that notification is removed and 102 stays.
 */
package com.velreza.liveradar.weathermap.todays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNotificationManager;

/** The news notification's dismiss receiver, delivered the intent the news worker addresses to it. */
@RunWith(RobolectricTestRunner.class)
public class NotificationNewReceiverTest {

    @Test
    public void dismissesTheNotificationItsIntentNames() {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        ShadowNotificationManager shadow = Shadows.shadowOf(manager);
        manager.notify(101, new Notification());
        manager.notify(102, new Notification());
        // The receiver is called directly with an explicit intent, and NOTIFY_ID picks the
        // notification to cancel.
        new NotificationNewReceiver().onReceive(app, new Intent(app, NotificationNewReceiver.class).putExtra("NOTIFY_ID", 101));
        assertNull(shadow.getNotification(101));
        // One notification left shows the other id was untouched.
        assertEquals(1, shadow.size());
    }
}
