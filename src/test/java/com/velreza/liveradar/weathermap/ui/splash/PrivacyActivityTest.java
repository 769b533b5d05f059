/*
 * Checks the privacy screen two ways: one test builds the activity and drives its web view's
 * client by hand, the other reads the bundled asset directly with no activity.
 */
package com.velreza.liveradar.weathermap.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;


/** The privacy screen loads the bundled page and fades its loading overlay once the page is in. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyActivityTest {

    @Test
    public void loadsTheBundledPageAndHidesTheOverlay() {
        PrivacyActivity activity = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        assertEquals("file:///android_asset/Privacy.html",
                Shadows.shadowOf(activity.webviewPrivacty).getLastLoadedUrl());

        // Robolectric's web view does not render pages, so onPageFinished is called on the
        // activity's own client to set off the overlay fade.
        Shadows.shadowOf(activity.webviewPrivacty).getWebViewClient()
                .onPageFinished(activity.webviewPrivacty, "file:///android_asset/Privacy.html");
        // Advancing the main looper by two seconds lets the posted fade reach its end, where alpha
        // should be 0 within the 0.01 tolerance.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(0f, activity.flLoadingView.getAlpha(), 0.01f);
    }

    @Test
    public void thePageShipsWithTheApp() throws java.io.IOException {
        try (java.io.InputStream page = RuntimeEnvironment.getApplication().getAssets().open("Privacy.html")) {
            assertTrue(new String(page.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8).contains("<h1>Privacy Policy</h1>"));
        }
    }
}
