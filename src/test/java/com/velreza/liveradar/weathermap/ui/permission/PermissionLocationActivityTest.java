package com.velreza.liveradar.weathermap.ui.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.karumi.dexter.DexterActivity;
import com.velreza.liveradar.weathermap.BaseApplication;
import com.velreza.liveradar.weathermap.data.local.prefs.PreferenceHelper;
import com.velreza.liveradar.weathermap.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/**
 * Two seconds after it opens, the permission screen asks for the location permission; granted or
 * denied, it stays until Next, which opens the main screen and stores that the step is done, so a
 * later start goes straight on.
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionLocationActivityTest {

    @Test
    public void grantedStaysThenNextOpensMain() throws Exception {
        PermissionLocationActivity activity = answerThePermission(PackageManager.PERMISSION_GRANTED);
        assertFalse(activity.isFinishing());

        // The bound handler, called as its debounced listener calls it (the debounce's re-enable is
        // a main-thread post that an earlier test's click may have left unrun).
        assertTrue(activity.btnNextPermission.hasOnClickListeners());
        activity.onViewClicked(activity.btnNextPermission);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(PreferenceHelper.getInstance().getBoolean("KEY_PERMISSION_LOCATION", false, BaseApplication.getAppContext()));

        // With the step stored, the next start goes straight on to the main screen.
        PermissionLocationActivity again = Robolectric.buildActivity(PermissionLocationActivity.class).setup().get();
        assertTrue(again.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void deniedStaysWithoutOpeningAnything() throws Exception {
        PermissionLocationActivity activity = answerThePermission(PackageManager.PERMISSION_DENIED);
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(PreferenceHelper.getInstance().getBoolean("KEY_PERMISSION_LOCATION", false, BaseApplication.getAppContext()));
    }

    /** Opens the screen, waits for its request (Dexter's screen) and answers it with result. */
    private static PermissionLocationActivity answerThePermission(int result) throws Exception {
        PermissionLocationActivity activity = Robolectric.buildActivity(PermissionLocationActivity.class).setup().get();
        assertTrue(activity.tvContentSecond.getText().toString().contains("Privacy Policy"));
        ShadowActivity shadow = shadowOf(activity);
        Intent ask = null;
        for (int i = 0; i < 60 && ask == null; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
            ask = shadow.getNextStartedActivity();
        }
        assertNotNull("the location permission was not asked for", ask);
        ActivityController<DexterActivity> dexter = Robolectric.buildActivity(DexterActivity.class, ask).setup();
        ShadowActivity.PermissionsRequest request = shadowOf(dexter.get()).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, request.requestedPermissions[0]);
        if (result == PackageManager.PERMISSION_GRANTED) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        dexter.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {result});
        ShadowLooper.idleMainLooper();
        assertTrue(dexter.get().isFinishing());
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return activity;
    }
}
