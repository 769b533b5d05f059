package com.core.support.baselib;

import org.json.JSONObject;

/**
 * The "uapps" block of the server config: the keys and links the app reads (API keys, the note
 * url, the store page, the exit dialog type). Empty until a config sync stores one.
 */
public class Uapps {
    private String key2 = "";
    private String key3 = "";
    private String androidkey = "";
    private String urlNote = "";
    private String link2 = "";
    private String store;
    private int exittype;
    private int isservices = 3;

    public static Uapps fromJson(JSONObject json) {
        Uapps uapps = new Uapps();
        if (json == null) {
            return uapps;
        }
        uapps.key2 = json.optString("key2", "");
        uapps.key3 = json.optString("key3", "");
        uapps.androidkey = json.optString("androidkey", "");
        uapps.urlNote = json.optString("url_note", json.optString("urlNote", ""));
        uapps.link2 = json.optString("link2", "");
        uapps.store = json.has("store") ? json.optString("store", null) : null;
        uapps.exittype = json.optInt("exittype", 0);
        uapps.isservices = json.optInt("isservices", 3);
        return uapps;
    }

    public String getKey2() {
        return key2;
    }

    public String getKey3() {
        return key3;
    }

    public String getAndroidkey() {
        return androidkey;
    }

    public String getUrlNote() {
        return urlNote;
    }

    public String getLink2() {
        return link2;
    }

    public String getStore() {
        return store;
    }

    public int getExittype() {
        return exittype;
    }

    /** How the back key behaves on the permission screen (0 or 3 swallow it); 3 when not set. */
    public int getIsservices() {
        return isservices;
    }
}
