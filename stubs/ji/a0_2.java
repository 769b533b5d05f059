// Library piece: renamed Facebook SDK internals reached only from com.core.adslib.sdk.MultiTaskHandler
// (a shared flag: crash-shield reporting is on).
package ji;

public final class a0_2 {
    public static volatile boolean i = false;

    private a0_2() {
    }
}
