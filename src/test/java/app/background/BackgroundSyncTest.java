/*
 * Puts a BackgroundSyncController into the static MainTabRunnable.controllers map, then drives
 * Play services' BackgroundDetector to the background and back. It checks that the helper's
 * ConfigFetchClient background flag and its streaming state flip each time.
 */
package app.background;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ComponentCallbacks2;

import com.google.android.gms.common.api.internal.BackgroundDetector;

import config.ConfigFetchClient;
import sync.SyncHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Background sync: the app going to the background and back switches each controller's client. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundSyncTest {

    @Test
    public void backgroundPausesTheClientAndForegroundRestartsIt() {
        SyncHelper helper = new SyncHelper();
        BackgroundSyncController controller = new BackgroundSyncController(RuntimeEnvironment.getApplication(), null, null, null, null, helper);
        MainTabRunnable.controllers.put("firebase", controller);
        BackgroundDetector.getInstance().addListener(new BackgroundSyncListener());

        // UI_HIDDEN is the trim level that BackgroundDetector treats as the app going to the
        // background, and it then notifies its listeners.
        BackgroundDetector.getInstance().onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN);
        assertTrue(((ConfigFetchClient) helper.client).inBackground);
        assertFalse(helper.streaming);

        BackgroundDetector.getInstance().onActivityResumed(null);
        assertFalse(((ConfigFetchClient) helper.client).inBackground);
        assertTrue(helper.streaming);
        // The map is static, so it is emptied to keep this controller out of later tests.
        MainTabRunnable.controllers.clear();
    }
}
