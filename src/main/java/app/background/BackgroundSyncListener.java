/*
 * Listens for background-state changes from Play services' BackgroundDetector and passes the new
 * flag to every BackgroundSyncController in MainTabRunnable.controllers.
 */
package app.background;

import com.google.android.gms.common.api.internal.BackgroundDetector;
import com.google.android.gms.common.util.DefaultClock;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public final class BackgroundSyncListener implements BackgroundDetector.BackgroundStateChangeListener {
    public static final AtomicReference instances = new AtomicReference<>();

    @Override
    public final void onBackgroundStateChanged(boolean backgroundMode) {
        DefaultClock clock = MainTabRunnable.clock;
        // Iterating under the MainTabRunnable class lock means code that changes the map while
        // holding that same lock can't modify it during the loop.
        synchronized (MainTabRunnable.class) {
            Iterator i = MainTabRunnable.controllers.values().iterator();
            while (i.hasNext()) {
                ((BackgroundSyncController) i.next()).setBackgroundMode(backgroundMode);
            }
        }
    }
}
