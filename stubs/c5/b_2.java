// Library piece: renamed Facebook SDK internals reached only from com.core.adslib.sdk.MultiTaskHandler
// (the restrictive data manager: an enabled flag and the shared instance that loads its rules).
package c5;

public final class b_2 {
    public static volatile boolean b = false;
    public static final b_2 a = new b_2();
    private volatile boolean loaded;

    private b_2() {
    }

    /** Loads the rules; there are none without the Facebook SDK's settings. */
    public void b() {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }
}
