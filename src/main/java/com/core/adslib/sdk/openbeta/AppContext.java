package com.core.adslib.sdk.openbeta;

import android.content.Context;

/**
 * Holds the application context for the ads library, so code without a Context at hand can still
 * read settings. BaseOpenApplication fills it in onCreate.
 */
public final class AppContext {
    private static final AppContext INSTANCE = new AppContext();

    private volatile Context context;

    private AppContext() {
    }

    public static AppContext get() {
        return INSTANCE;
    }

    /** Keeps the application context of the given one, never an Activity. */
    public void init(Context context) {
        if (context != null) {
            Context app = context.getApplicationContext();
            this.context = app != null ? app : context;
        }
    }

    public Context getContext() {
        return context;
    }
}
