/* Stand-in for Firebase (com.google.firebase): nothing is sent anywhere; analytics keeps what it is given in memory, remote config answers its defaults, messaging has no token. */
package com.google.firebase.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import com.google.android.gms.internal.measurement.k_2;
import com.google.android.gms.internal.measurement.zzef;

/** a = the in-memory client; a(bundle, name) logs an event, b(id) sets the user id. */
public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    public final zzef a = new zzef();

    private FirebaseAnalytics() {}

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    public void logEvent(String name, Bundle params) { a.logEvent("app", name, params); }

    /** logEvent(name, params) */
    public void a(Bundle params, String name) { logEvent(name, params); }

    public void setUserId(String id) {
        synchronized (a) {
            a.userId = id;
        }
    }

    /** setUserId */
    public void b(String id) { setUserId(id); }

    public void setUserProperty(String name, String value) { a.b(new k_2(a, null, name, value, false)); }

    public void setCurrentScreen(Activity activity, String screenName, String screenClassOverride) {
        Bundle params = new Bundle();
        params.putString("screen_name", screenName);
        params.putString("screen_class", screenClassOverride);
        a.logEvent("auto", "screen_view", params);
    }

    public void setAnalyticsCollectionEnabled(boolean enabled) {}
}
