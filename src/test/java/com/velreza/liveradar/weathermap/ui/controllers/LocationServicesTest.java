/*
 * Grants fine and coarse location and sets a last location of 41.15, -8.61 on
 * FusedLocationProviderClient before each test, then clears it after. It starts both location
 * lookups: the plain service through startCommand and the job service through onStartJob. detected
 * polls for a DETECT_LOCATION broadcast carrying the location and asserts the service stopped
 * itself. The job test also requires the job to be finished and no receiver left for provider
 * changes.
 */
package com.velreza.liveradar.weathermap.ui.controllers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.location.Location;

import com.google.android.gms.location.FusedLocationProviderClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowJobService;
import org.robolectric.shadows.ShadowLooper;

/** The location lookups, started as Android starts them, with a location fix and the permissions granted. */
@RunWith(RobolectricTestRunner.class)
public class LocationServicesTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void fix() {
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location location = new Location("fused");
        location.setLatitude(41.15);
        location.setLongitude(-8.61);
        FusedLocationProviderClient.setLastLocation(location);
    }

    @After
    public void noFix() {
        // The last location is static state, and clearing it keeps it from reaching other tests.
        FusedLocationProviderClient.setLastLocation(null);
    }

    /** Idles the main looper until the lookup broadcasts its result (the stream runs on an io thread). */
    private Location detected(Service service) throws InterruptedException {
        // Up to 100 rounds of idling the looper and sleeping 50 ms, about 5 s in all, because the
        // result comes back from another thread.
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper();
            // Every broadcast sent so far is scanned, so one sent in an earlier round is still
            // found.
            for (Intent sent : Shadows.shadowOf(app).getBroadcastIntents()) {
                if ("DETECT_LOCATION".equals(sent.getAction())) {
                    // The service must already have stopped itself when its result is seen.
                    assertTrue(Shadows.shadowOf(service).isStoppedBySelf());
                    return sent.getParcelableExtra("LOCATION_DATA_EXTRA");
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no DETECT_LOCATION broadcast");
    }

    @Test
    public void startedServiceBroadcastsTheFixAndStops() throws Exception {
        LocationService service = Robolectric.buildService(LocationService.class).create().startCommand(0, 1).get();
        Location location = detected(service);
        assertNotNull(location);
        // Doubles are compared within a 1e-9 tolerance.
        assertEquals(41.15, location.getLatitude(), 1e-9);
    }

    @Test
    public void jobBroadcastsTheFixAndStops() throws Exception {
        LocationJobService service = Robolectric.buildService(LocationJobService.class).create().get();
        assertTrue(service.onStartJob(null));
        Location location = detected(service);
        assertNotNull(location);
        assertEquals(-8.61, location.getLongitude(), 1e-9);
        assertTrue(((ShadowJobService) Shadow.extract(service)).getIsJobFinished());
        // No receiver for PROVIDERS_CHANGED may stay registered once the job is done.
        assertTrue(Shadows.shadowOf(app).getReceiversForIntent(new Intent("android.location.PROVIDERS_CHANGED")).isEmpty());
    }
}
