// Stand-in for the Facebook SDK's crash shield under its short name: b asks whether an object is
// marked as crashing, a marks it. It hands on to CrashShield.
package j5;

public final class a_2 {
    /** Set once crash-shield reporting has been enabled. */
    public static volatile boolean b = false;

    private a_2() {
    }

    public static boolean b(Object o) {
        return CrashShield.isObjectCrashing(o);
    }

    public static void a(Object o, Throwable e) {
        CrashShield.handleThrowable(o, e);
    }
}
