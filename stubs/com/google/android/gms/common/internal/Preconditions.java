/* Stand-in for Google Play services base (com.google.android.gms.common): no Play services here; a client never connects to a service, and these types carry only what the code reads. */
package com.google.android.gms.common.internal;

import android.os.Looper;

/** Argument and state checks; short names are the shrunk ones the code calls. */
public final class Preconditions {
    private Preconditions() {}

    public static <T> T checkNotNull(T reference) {
        if (reference == null) throw new NullPointerException("null reference");
        return reference;
    }

    public static <T> T checkNotNull(T reference, Object message) {
        if (reference == null) throw new NullPointerException(String.valueOf(message));
        return reference;
    }

    public static void checkArgument(boolean expression, Object message) {
        if (!expression) throw new IllegalArgumentException(String.valueOf(message));
    }

    public static void checkState(boolean expression, Object message) {
        if (!expression) throw new IllegalStateException(String.valueOf(message));
    }

    public static void checkMainThread(String message) {
        if (Looper.getMainLooper() != Looper.myLooper()) throw new IllegalStateException(message);
    }

    /** checkArgument(expression, message) */
    public static void a(String message, boolean expression) { checkArgument(expression, message); }

    /** checkNotNull(reference) */
    public static <T> T k(T reference) { return checkNotNull(reference); }

    /** checkNotNull(reference, message) */
    public static <T> T l(T reference, Object message) { return checkNotNull(reference, message); }

    /** checkState(expression, message) */
    public static void m(String message, boolean expression) { checkState(expression, message); }
}
