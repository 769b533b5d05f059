package com.core.support.baselib;

import android.content.Context;

/**
 * The config store under another short name; the same store as PrefsStore.
 */
public class sh extends PrefsStore {
    protected sh(Context context) {
        super(context);
    }
}
