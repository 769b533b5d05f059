/* Stand-in for Firebase (com.google.firebase): nothing is sent anywhere; analytics keeps what it is given in memory, remote config answers its defaults, messaging has no token. */
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.HashMap;
import java.util.Map;

/** Remote config with no server: every value is the default set here (or the static default). */
public class FirebaseRemoteConfig {
    public static final String DEFAULT_VALUE_FOR_STRING = "";
    public static final long DEFAULT_VALUE_FOR_LONG = 0L;
    public static final double DEFAULT_VALUE_FOR_DOUBLE = 0.0d;
    public static final boolean DEFAULT_VALUE_FOR_BOOLEAN = false;

    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();
    private final Map<String, Object> defaults = new HashMap<>();

    public static FirebaseRemoteConfig getInstance() { return INSTANCE; }

    public synchronized Task<Void> setDefaultsAsync(Map<String, Object> values) {
        defaults.clear();
        if (values != null) defaults.putAll(values);
        return Tasks.forResult(null);
    }

    /**
     * The settings are ignored here, whereas the real client keeps them, such as the minimum fetch
     * interval, for later fetches.
     */
    public Task<Void> setConfigSettingsAsync(Object settings) { return Tasks.forResult(null); }

    /** No server to fetch from: completes, activating nothing new. */
    public Task<Boolean> fetchAndActivate() { return Tasks.forResult(false); }

    public Task<Void> fetch() { return Tasks.forResult(null); }

    public Task<Void> fetch(long minimumFetchIntervalInSeconds) { return Tasks.forResult(null); }

    /**
     * This is always false because nothing is ever fetched here, so there is never a newer config
     * to activate.
     */
    public Task<Boolean> activate() { return Tasks.forResult(false); }

    public synchronized String getString(String key) {
        Object v = defaults.get(key);
        return v == null ? DEFAULT_VALUE_FOR_STRING : String.valueOf(v);
    }

    public synchronized long getLong(String key) {
        Object v = defaults.get(key);
        if (v instanceof Number) return ((Number) v).longValue();
        try {
            return v == null ? DEFAULT_VALUE_FOR_LONG : Long.parseLong(String.valueOf(v).trim());
        } catch (NumberFormatException e) {
            return DEFAULT_VALUE_FOR_LONG;
        }
    }

    public synchronized double getDouble(String key) {
        Object v = defaults.get(key);
        if (v instanceof Number) return ((Number) v).doubleValue();
        try {
            return v == null ? DEFAULT_VALUE_FOR_DOUBLE : Double.parseDouble(String.valueOf(v).trim());
        } catch (NumberFormatException e) {
            return DEFAULT_VALUE_FOR_DOUBLE;
        }
    }

    public synchronized boolean getBoolean(String key) {
        Object v = defaults.get(key);
        if (v instanceof Boolean) return (Boolean) v;
        return v != null && ("true".equalsIgnoreCase(String.valueOf(v).trim()) || "1".equals(String.valueOf(v).trim()));
    }
}
