package com.velreza.liveradar.weathermap.ui.previews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;

import com.velreza.liveradar.weathermap.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** The preview screen shows its grid of previews and, once the permission is answered, goes on to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class PreviewActivityTest {

    @Test
    public void showsTheGridThenGoesToMain() throws InterruptedException {
        PreviewActivity activity = Robolectric.buildActivity(PreviewActivity.class).setup().get();
        assertSame(activity.adapter, activity.rvPreviews.getAdapter());
        assertEquals(2, ((GridLayoutManager) activity.rvPreviews.getLayoutManager()).getSpanCount());

        activity.onPermissionDenied();
        Application app = RuntimeEnvironment.getApplication();
        Intent next = null;
        for (int i = 0; i < 50 && next == null; i++) {
            ShadowLooper.idleMainLooper();
            next = Shadows.shadowOf(app).getNextStartedActivity();
            if (next == null) Thread.sleep(100);
        }
        assertNotNull("the preview never moved on", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
