package com.core.support.baselib;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the server config that LoggerSync fetches: the whole JSON object as last received, read
 * back as typed values with the caller's defaults when a key is absent (nothing fetched yet).
 */
public class PrefsStore {
    private static final String PREFS_NAME = "baselib_config";
    private static final String KEY_CONFIG = "server_config";
    private static final String KEY_CONFIG_URL = "server_config_url";

    private static PrefsStore instance;

    private final Context appContext;
    private final SharedPreferences prefs;
    private JSONObject config;

    protected PrefsStore(Context context) {
        Context app = context.getApplicationContext();
        this.appContext = app != null ? app : context;
        this.prefs = appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** The store of the given context's application (a new application gets a new store). */
    public static synchronized PrefsStore getInstance(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.appContext != app) {
            instance = new PrefsStore(app);
        }
        return instance;
    }

    /**
     * Combines a config value with the active key that ConfigFetcher.getStApp3 gives. The stored
     * value is handed on as it is: this library keeps no decoding of its own. Empty when either
     * part is missing.
     */
    public static String getApp3(String value, String activeKey) {
        if (TextUtils.isEmpty(value) || TextUtils.isEmpty(activeKey)) {
            return "";
        }
        return value;
    }

    /** The address LoggerSync fetches the config from; empty when none is set. */
    public String getConfigUrl() {
        return prefs.getString(KEY_CONFIG_URL, "");
    }

    public void setConfigUrl(String url) {
        prefs.edit().putString(KEY_CONFIG_URL, url == null ? "" : url).apply();
    }

    /** Replaces the stored config with the one just fetched. */
    public synchronized void saveConfig(JSONObject json) {
        this.config = json;
        prefs.edit().putString(KEY_CONFIG, json == null ? "" : json.toString()).apply();
    }

    public synchronized JSONObject getConfig() {
        if (config == null) {
            String raw = prefs.getString(KEY_CONFIG, "");
            try {
                config = TextUtils.isEmpty(raw) ? new JSONObject() : new JSONObject(raw);
            } catch (JSONException e) {
                config = new JSONObject();
            }
        }
        return config;
    }

    public boolean hasConfig() {
        return getConfig().length() > 0;
    }

    public Uapps getUapps() {
        return Uapps.fromJson(getConfig().optJSONObject("uapps"));
    }

    public int getInt(String key, int defValue) {
        return getConfig().optInt(key, defValue);
    }

    public long getLong(String key, long defValue) {
        return getConfig().optLong(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        JSONObject json = getConfig();
        if (!json.has(key)) {
            return defValue;
        }
        Object value = json.opt(key);
        if (value instanceof Number) {
            return ((Number) value).intValue() != 0;
        }
        return json.optBoolean(key, defValue);
    }

    public String getString(String key, String defValue) {
        JSONObject json = getConfig();
        return json.has(key) ? json.optString(key, defValue) : defValue;
    }

    /** A list value, given either as a JSON array or as one comma-separated string. */
    public String[] getStringArray(String key, String[] defValue) {
        JSONObject json = getConfig();
        if (!json.has(key)) {
            return defValue;
        }
        JSONArray array = json.optJSONArray(key);
        if (array != null) {
            String[] values = new String[array.length()];
            for (int i = 0; i < values.length; i++) {
                values[i] = array.optString(i, "");
            }
            return values.length == 0 ? defValue : values;
        }
        String joined = json.optString(key, "");
        return TextUtils.isEmpty(joined) ? defValue : joined.split("\\s*,\\s*");
    }
}
