/* Stand-in for Firebase Analytics measurement internals (com.google.android.gms.internal.measurement / measurement.internal), as the shrunk multi-role classes name them: types and fields only, so those library-piece kinds compile; there is no measurement service here. */
package com.google.android.gms.measurement.internal;

/** The measurement service: i = logger, j = worker, R = identity, l = utilities. e, f, g check a component exists. */
public class zzgd {
    public final zzet i = new zzet();
    public final zzga j = new zzga();
    public final zzik R = new zzik();
    public final zzlp l = new zzlp();

    /** checks an initialised component exists */
    public static void e(Object component) {
        if (component == null) throw new IllegalStateException("Component not created");
    }

    /** checks a lazily started component exists */
    public static void f(Object component) {
        if (component == null) throw new IllegalStateException("Component not created");
    }

    public static void g(Object component) {
        if (component == null) throw new IllegalStateException("Component not created");
    }
}
