/* Stand-in for the AppsFlyer SDK (com.appsflyer): attribution and purchase tracking send nothing; no conversion data ever arrives. */
package com.appsflyer;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Keeps what it is given (key, listeners, debug flag); sends no event anywhere. */
public class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    private String devKey;
    private boolean started;
    private boolean debugLog;
    private final List<AppsFlyerConversionListener> listeners = new ArrayList<>();

    public static AppsFlyerLib getInstance() { return INSTANCE; }

    public synchronized AppsFlyerLib init(String devKey, AppsFlyerConversionListener listener, Context context) {
        this.devKey = devKey;
        if (listener != null) listeners.add(listener);
        return this;
    }

    public synchronized void start(Context context) { started = true; }

    public synchronized void registerConversionListener(Context context, AppsFlyerConversionListener listener) {
        if (listener != null) listeners.add(listener);
    }

    public void setDebugLog(boolean debug) { debugLog = debug; }

    public void updateServerUninstallToken(Context context, String token) {}

    public void logEvent(Context context, String eventName, Map<String, Object> eventValues) {}

    public void setCustomerUserId(String id) {}

    public String getAppsFlyerUID(Context context) { return null; }

    public synchronized boolean isStarted() { return started; }
}
