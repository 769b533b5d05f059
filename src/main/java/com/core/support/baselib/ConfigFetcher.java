package com.core.support.baselib;

import android.text.TextUtils;

/**
 * Helpers for the keys of the server config.
 */
public class ConfigFetcher {
    /**
     * The active key for a stored Android key, as PrefsStore.getApp3 takes it: the key itself,
     * trimmed, or empty when there is none. No decoding is done here.
     */
    public static String getStApp3(String androidKey) {
        return TextUtils.isEmpty(androidKey) ? "" : androidKey.trim();
    }
}
