/*
 * Thin static wrappers over FirebaseAnalytics for screen names, user properties and named events.
 * sendScreen uses setCurrentScreen. setUserProperty passes the name and value to the instance's
 * zzef object inside a k_2. The two event methods send a one-parameter bundle whose value equals
 * the event name.
 */
package com.core.adslib.sdk.common.track;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.k_2;
import com.google.android.gms.internal.measurement.zzef;
import com.google.firebase.analytics.FirebaseAnalytics;

public class TrackingLibUtils {
    //send log name screen
    public static void sendScreen(Activity activity, String actionScreen) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
        // The activity title is the third argument, so a null title throws NullPointerException at
        // toString.
        firebaseAnalytics.setCurrentScreen(activity, actionScreen, activity.getTitle().toString());
    }

    //set property
    public static void setUserProperty(Context context, String nameProperty, String propertyValue) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        zzef zzefVar = firebaseAnalytics.a;
        zzefVar.getClass();
        zzefVar.b(new k_2(zzefVar, null, nameProperty, propertyValue, false));
    }

    //send log action
    public static void eventAction(Context context, String actionDefine) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        // The same string serves as the event name and as the "content" parameter.
        bundle.putString("content", actionDefine);
        firebaseAnalytics.a(bundle, actionDefine);
    }

    public static void subscribeEvent(Context context, String event) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        // The same string serves as the event name and as the "subscribe" parameter.
        bundle.putString("subscribe", event);
        firebaseAnalytics.a(bundle, event);
    }
}
