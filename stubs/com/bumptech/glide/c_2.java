// Stands in for Glide's entry point (renamed com.bumptech.glide.c_2: e = with). Returns the
// app's generated request manager (app.glide.GlideRequests, found by name the way Glide finds
// its generated module), bound to the real Glide instance and the context.
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.renamed.RequestManager;

import java.lang.reflect.Constructor;

public final class c_2 {
    public static final String GENERATED_REQUEST_MANAGER = "app.glide.GlideRequests";

    private c_2() {
    }

    /** with(context). */
    public static RequestManager e(Context context) {
        if (context == null) {
            throw new NullPointerException("You cannot start a load on a null Context");
        }
        RequestManager manager;
        try {
            Class<?> type = Class.forName(GENERATED_REQUEST_MANAGER);
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            manager = (RequestManager) constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            manager = new RequestManager(null, null, null, context);
        }
        manager.a = Glide.get(context);
        manager.b = context;
        return manager;
    }
}
