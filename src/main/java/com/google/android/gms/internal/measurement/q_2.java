package com.google.android.gms.internal.measurement;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.velreza.liveradar.weathermap.BaseApplication;

/**
 * The app's activity lifecycle callbacks, kept under this shrunk name. Kind 4 counts the started
 * (visible) activities in BaseApplication.counter, which the notification workers read to stay
 * quiet while the app is on screen. Kind 5 works for a z_2 kind-17 holder: each created activity
 * is put in the picked language, and the holder keeps the activity in front.
 */
public final class q_2 implements Application.ActivityLifecycleCallbacks {
    public final Object target;
    public final int kind;

    public q_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (kind == 5) {
            ((z_2) target).applyLanguage(activity);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (kind == 4) {
            synchronized (q_2.class) {
                BaseApplication.counter++;
            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (kind == 5) {
            ((z_2) target).setCurrentActivity(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (kind == 5 && ((z_2) target).currentActivity() == activity) {
            ((z_2) target).setCurrentActivity(null);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (kind == 4) {
            synchronized (q_2.class) {
                if (BaseApplication.counter > 0) {
                    BaseApplication.counter--;
                }
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
