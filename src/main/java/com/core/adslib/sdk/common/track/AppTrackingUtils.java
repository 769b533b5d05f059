/*
 * Static helpers that get the FirebaseAnalytics instance for a context, build a Bundle, and pass
 * it with an event name to that instance. Several of them first hand the instance the android ID
 * from AdsTestUtils, while sengLogEventMain and sengLogEventAppOpen skip that step. The
 * user-property helpers wrap each key and value in a k_2 object and pass it to the zzef object
 * held by the instance. sendUserAdValue only builds a Bundle with value, currency and trimmed
 * parameters.
 */
package com.core.adslib.sdk.common.track;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.core.adslib.sdk.openbeta.AdsTestUtils;
import com.google.android.gms.internal.measurement.k_2;
import com.google.android.gms.internal.measurement.zzef;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Map;

public class AppTrackingUtils {
    //send log open app
    public static void logAppOpenAd(Context context, Map<String, String> nameLog) {
        // A null nameLog throws NullPointerException at the loop. An empty map gives an event with
        // no parameters, and each entry becomes one string parameter under event name
        // "app_open_ad".
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        firebaseAnalytics.b(AdsTestUtils.getDeviceAndroidId(context));
        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> entry : nameLog.entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }
        firebaseAnalytics.a(bundle, "app_open_ad");
    }

    //send log Notifications
    public static void sendLogNotifications(Context context, String message) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        firebaseAnalytics.b(AdsTestUtils.getDeviceAndroidId(context));
        Bundle bundle = new Bundle();
        // The message is used as the event name with an empty bundle, so nothing here checks what
        // it contains.
        firebaseAnalytics.a(bundle, message);
    }

    //send log on main
    public static void sengLogEventMain(Context context, String message) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        firebaseAnalytics.a(bundle, message);
    }

    //send log on openApp
    public static void sengLogEventAppOpen(Context context, String message) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        firebaseAnalytics.a(bundle, message);
    }

    //send log on premium
    public static void sengLogEventPremium(Context context, String message) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        firebaseAnalytics.b(AdsTestUtils.getDeviceAndroidId(context));
        Bundle bundle = new Bundle();
        firebaseAnalytics.a(bundle, message);
    }

    //send log on radar
    public static void sengLogEventRadar(Context context, String message) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        firebaseAnalytics.b(AdsTestUtils.getDeviceAndroidId(context));
        Bundle bundle = new Bundle();
        firebaseAnalytics.a(bundle, message);
    }

    /**
     * Values longer than 99 characters are cut to their first 98; a 99-character value stays
     * whole, and a 120-character value keeps 98. A null value skips trimming because
     * TextUtils.isEmpty(null) is true, and a null eventParams leaves only value and currency.
     */
    public  void sendUserAdValue(double value, String currencyCode, Map<String, String> eventParams) {
        Bundle bundle = new Bundle();
        bundle.putDouble("value", value);
        bundle.putString("currency", currencyCode);
        if (eventParams != null) {
            for (String key : eventParams.keySet()) {
                String valueEvent = eventParams.get(key);
                if (!TextUtils.isEmpty(valueEvent) && valueEvent.length() > 99) {
                    valueEvent = valueEvent.substring(0, 98);
                }
                bundle.putString(key, valueEvent);
            }
        }
    }

    public static void setUserProperty(Context context, Map<String, String> nameLog) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        for (Map.Entry<String, String> entry : nameLog.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            // getClass on the next line throws NullPointerException if this field is null, before
            // a k_2 is built for the entry.
            zzef zzefVar = firebaseAnalytics.a;
            zzefVar.getClass();
            zzefVar.b(new k_2(zzefVar, null, key, value, false));
        }

    }

    //send on home_screen
    public static void setUserPropertyOnHome(Context context, String actionHome) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        firebaseAnalytics.b(AdsTestUtils.getDeviceAndroidId(context));
        zzef zzefVar = firebaseAnalytics.a;
        zzefVar.getClass();
        // The property key is fixed as "app_on_home_screen"; only its value varies with
        // actionHome.
        zzefVar.b(new k_2(zzefVar, null, "app_on_home_screen", actionHome, false));
    }

    //send on radar_screen
    public static void setUserPropertyAppOpenRadar(Context context, String actionRadar) {
        String deviceId = AdsTestUtils.getDeviceAndroidId(context);
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        firebaseAnalytics.b(deviceId);
        zzef zzefVar = firebaseAnalytics.a;
        zzefVar.getClass();
        zzefVar.b(new k_2(zzefVar, null, "app_on_radar_screen", actionRadar, false));
    }
}
