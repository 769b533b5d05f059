/* Stand-in for Google Play services base (com.google.android.gms.common): no Play services here; a client never connects to a service, and these types carry only what the code reads. */
package com.google.android.gms.common.api.internal;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Bundle;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/** Tells listeners when the app goes to the background (all UI hidden) or comes back. */
public final class BackgroundDetector implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {
    private static final BackgroundDetector INSTANCE = new BackgroundDetector();
    private final AtomicBoolean inBackground = new AtomicBoolean();
    private final ArrayList<BackgroundStateChangeListener> listeners = new ArrayList<>();
    private boolean initialized;

    public interface BackgroundStateChangeListener {
        void onBackgroundStateChanged(boolean background);
    }

    public static BackgroundDetector getInstance() { return INSTANCE; }

    public static void initialize(Application application) {
        synchronized (INSTANCE) {
            if (!INSTANCE.initialized) {
                application.registerActivityLifecycleCallbacks(INSTANCE);
                application.registerComponentCallbacks(INSTANCE);
                INSTANCE.initialized = true;
            }
        }
    }

    public void addListener(BackgroundStateChangeListener listener) {
        synchronized (INSTANCE) {
            listeners.add(listener);
        }
    }

    public boolean isInBackground() { return inBackground.get(); }

    private void notifyChange(boolean background) {
        ArrayList<BackgroundStateChangeListener> copy;
        synchronized (INSTANCE) {
            copy = new ArrayList<>(listeners);
        }
        for (BackgroundStateChangeListener l : copy) l.onBackgroundStateChanged(background);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (inBackground.compareAndSet(true, false)) notifyChange(false);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (inBackground.compareAndSet(true, false)) notifyChange(false);
    }

    @Override public void onActivityStarted(Activity activity) {}
    @Override public void onActivityPaused(Activity activity) {}
    @Override public void onActivityStopped(Activity activity) {}
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
    @Override public void onActivityDestroyed(Activity activity) {}
    @Override public void onConfigurationChanged(Configuration newConfig) {}
    @Override public void onLowMemory() {}

    @Override
    public void onTrimMemory(int level) {
        if (level == TRIM_MEMORY_UI_HIDDEN && inBackground.compareAndSet(false, true)) notifyChange(true);
    }
}
