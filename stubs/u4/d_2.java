// Stand-in for the Facebook SDK's session check manager (the one-time check of an app's
// event setup) under the short name the app uses.
package u4;

public final class d_2 {
    public static final d_2 a = new d_2();
    /** Set once the check has been started. */
    public static volatile boolean h;
    /** Whether the session check is enabled. */
    public static final java.util.concurrent.atomic.AtomicBoolean f = new java.util.concurrent.atomic.AtomicBoolean(false);

    private d_2() {
    }
}
