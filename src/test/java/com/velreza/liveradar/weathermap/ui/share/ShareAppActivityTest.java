/*
 * Seeds the default shared preferences with a share step, builds the share activity through its
 * full Robolectric lifecycle, then clicks invite and inspects the started intent and the saved
 * counter. The write must come before the build, since the screen shows the stored step once set
 * up.
 */
package com.velreza.liveradar.weathermap.ui.share;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The share screen starts at the stored step, and the invite button shares the app and counts it. */
@RunWith(RobolectricTestRunner.class)
public class ShareAppActivityTest {

    @Test
    public void startsAtTheStoredStepAndInviteShares() {
        // commit() writes at once, so the step is in place before setup() runs.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("KEY_SHARE_STEP", 1).commit();
        ShareAppActivity activity = Robolectric.buildActivity(ShareAppActivity.class).setup().get();
        assertEquals(1, activity.stepView.getCurrentStep());

        activity.btnInviteNow.performClick();
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, next.getAction());
        // The counter was absent, so the default 0 becoming 1 shows the invite was counted exactly
        // once.
        assertEquals(1, PreferenceManager.getDefaultSharedPreferences(activity).getInt("KEY_SHARE_COUNT_ACTIVE", 0));
    }
}
