package com.core.adslib.sdk.openbeta;

import android.content.Context;
import android.os.Bundle;

import com.appsflyer.AppsFlyerLib;
import com.google.android.gms.ads.AdValue;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends the ads library's events and ad revenue to the analytics SDKs (Firebase, AppsFlyer).
 */
public final class MyTracking {
    private static final double MICROS = 1_000_000d;

    private MyTracking() {
    }

    public static void logEventFirebase(String name) {
        logEventFirebase(name, null);
    }

    /** Logs an event; a non-null value goes with it under "value". */
    public static void logEventFirebase(String name, String value) {
        Context context = AppContext.get().getContext();
        if (context == null || name == null) {
            return;
        }
        Bundle bundle = new Bundle();
        if (value != null) {
            bundle.putString("value", value);
        }
        FirebaseAnalytics.getInstance(context).a(bundle, name);
        AdsTestUtils.logs("MyTracking", name + (value != null ? " = " + value : ""));
    }

    /** Logs a paid ad impression to Firebase as "ad_impression" with its value in the currency unit. */
    public static void trackRevenueAdmobFirebase(Context context, AdValue adValue, Object responseInfo,
            String adUnitId, String adFormat) {
        Context ctx = context != null ? context : AppContext.get().getContext();
        if (ctx == null || adValue == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("ad_platform", "admob");
        bundle.putString("ad_unit_name", adUnitId);
        bundle.putString("ad_format", adFormat);
        bundle.putDouble("value", adValue.getValueMicros() / MICROS);
        bundle.putString("currency", adValue.getCurrencyCode());
        FirebaseAnalytics.getInstance(ctx).a(bundle, "ad_impression");
    }

    /** Logs the same paid impression to AppsFlyer as an ad revenue event. */
    public static void trackAdRevenueAdmobAppsFlyer(Context context, AdValue adValue, String adUnitId,
            String adFormat) {
        Context ctx = context != null ? context : AppContext.get().getContext();
        if (ctx == null || adValue == null) {
            return;
        }
        Map<String, Object> values = new HashMap<>();
        values.put("af_revenue", adValue.getValueMicros() / MICROS);
        values.put("af_currency", adValue.getCurrencyCode());
        values.put("ad_unit", adUnitId);
        values.put("ad_type", adFormat);
        values.put("network", "admob");
        AppsFlyerLib.getInstance().logEvent(ctx, "af_ad_revenue", values);
    }

    /** Ad revenue in the Adjust event shape, sent through Firebase since no Adjust SDK is used. */
    public static void trackRevenueAdmodAdjust(AdValue adValue, String adFormat) {
        if (adValue == null) {
            return;
        }
        logEventFirebase("adjust_ad_revenue_" + adFormat, String.valueOf(adValue.getValueMicros() / MICROS));
    }
}
