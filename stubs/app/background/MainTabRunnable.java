// Stand-in for Firebase Remote Config internals (its realtime updates client and the registry of
// config instances) under the names the app uses. Nothing is fetched here: no connection opens.
package app.background;

import com.google.android.gms.common.util.DefaultClock;

import java.util.HashMap;
import java.util.Map;

/** The config instances by namespace, each with its realtime controller; their clock. */
public final class MainTabRunnable {
    public static final DefaultClock clock = DefaultClock.getInstance();
    public static final Map<String, BackgroundSyncController> controllers = new HashMap<>();

    private MainTabRunnable() {
    }
}
