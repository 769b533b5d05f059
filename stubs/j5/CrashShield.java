// Stand-in for the Facebook SDK's crash shield (internal.instrument.crashshield.CrashShieldHandler):
// an object whose code threw once is marked, and guarded code skips it from then on.
package j5;

import android.util.Log;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class CrashShield {
    private static final Set<Object> crashingObjects =
            Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<Object, Boolean>()));

    private CrashShield() {
    }

    /** True once handleThrowable has marked this object. */
    public static boolean isObjectCrashing(Object o) {
        return crashingObjects.contains(o);
    }

    /** Marks the object as crashing and logs the throwable. */
    public static void handleThrowable(Object o, Throwable e) {
        crashingObjects.add(o);
        Log.w("CrashShield", "Marked as crashing: " + o, e);
    }

    /** Clears every mark (for a fresh start). */
    public static void reset() {
        crashingObjects.clear();
    }
}
