/*
 * Runs the ongoing-notification job service the way the job scheduler would, by calling onStartJob
 * on a created service, then checks what was posted and that the job ended. One test first stores
 * a forecast through StoredForecast and expects the notification under
 * NotificationChannelUtils.ONGOING_NOTIFICATION_ID. The other stores nothing and expects no
 * notification at all. Both require the service to stop itself and report the job finished.
 */
package com.velreza.liveradar.weathermap.notification.ongoing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;
import android.content.Context;

import com.velreza.liveradar.weathermap.StoredForecast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowJobService;
import org.robolectric.shadows.ShadowNotificationManager;

import channels.NotificationChannelUtils;

/** The ongoing-notification job, started as the job scheduler starts it. */
@RunWith(RobolectricTestRunner.class)
public class NotificationOnGoingJobServiceTest {

    /**
     * The job gets null parameters, and onStartJob must return true, which tells the scheduler the
     * work goes on until the service finishes the job.
     */
    private NotificationOnGoingJobService runJob() {
        NotificationOnGoingJobService service = Robolectric.buildService(NotificationOnGoingJobService.class).create().get();
        assertTrue(service.onStartJob(null));
        return service;
    }

    private static ShadowNotificationManager notifications(Context context) {
        return Shadows.shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    @Test
    public void showsTheStoredForecastAsTheOngoingNotificationThenStops() {
        StoredForecast.store();
        NotificationOnGoingJobService service = runJob();
        assertTrue(notifications(service).getNotification(NotificationChannelUtils.ONGOING_NOTIFICATION_ID) != null);
        assertTrue(Shadows.shadowOf(service).isStoppedBySelf());
        assertTrue(((ShadowJobService) Shadow.extract(service)).getIsJobFinished());
    }

    @Test
    public void withNoPlaceStopsWithoutANotification() {
        NotificationOnGoingJobService service = runJob();
        // A size of 0 means nothing was posted under any id, not only the ongoing one.
        assertEquals(0, notifications(service).size());
        assertTrue(Shadows.shadowOf(service).isStoppedBySelf());
        assertTrue(((ShadowJobService) Shadow.extract(service)).getIsJobFinished());
    }
}
