package com.velreza.liveradar.weathermap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.core.adslib.sdk.openbeta.AdsTestUtils;
import com.velreza.liveradar.weathermap.ui.main.MainActivity;
import com.velreza.liveradar.weathermap.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import prefs.PreferenceUtils;
import storage.AppDatabaseHolder;

/** The app's start, as Android runs it: the application, then the launcher's splash screen. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private static Intent launcher() {
        Application app = RuntimeEnvironment.getApplication();
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    /** Idles the main looper until the splash starts its next screen, or 15 seconds pass. */
    private static Intent nextStarted() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        for (int i = 0; i < 150; i++) {
            ShadowLooper.idleMainLooper();
            Intent next = Shadows.shadowOf(app).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(100);
        }
        return null;
    }

    @Test
    public void applicationStartOpensTheDatabaseAndStore() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof BaseApplication);
        AppDatabaseHolder holder = AppDatabaseHolder.getInstance();
        assertNotNull(holder.dbHolder);
        assertNotNull(holder.session);
        assertNotNull(holder.weatherDatabase);
        assertNotNull(holder.repository);
    }

    @Test
    public void unpaidUserGoesThroughTheAdFlowToMain() throws Exception {
        Robolectric.buildActivity(SplashActivity.class, launcher()).setup();
        Intent next = nextStarted();
        assertNotNull("the splash never moved on", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void paidUserGoesStraightToMain() {
        AdsTestUtils.setInAppPurchase(RuntimeEnvironment.getApplication(), true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher()).create().get();
        Intent next = Shadows.shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void eachLaunchCountsAnOpen() {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(SplashActivity.class, launcher()).create();
        Robolectric.buildActivity(SplashActivity.class, launcher()).create();
        assertEquals(2, PreferenceUtils.getPrefs(app).getInt("COUNT_OPEN_APP", 0));
        assertEquals(1, AdsTestUtils.getCountOpenApp(app));
    }

    @Test
    public void mainActivityClosesUnderThisPackage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(main.isFinishing());
        assertSame(null, main.adManager);
    }
}
