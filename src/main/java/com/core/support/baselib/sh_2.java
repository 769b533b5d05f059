package com.core.support.baselib;

import android.content.Context;

/**
 * The config store under its short name; the same store as PrefsStore.
 */
public class sh_2 extends PrefsStore {
    protected sh_2(Context context) {
        super(context);
    }
}
