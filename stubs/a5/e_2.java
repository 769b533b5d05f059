// Library piece: renamed Facebook SDK internals reached only from com.core.adslib.sdk.MultiTaskHandler
// (the app-events "model manager", named only as a crash-shield key).
package a5;

public final class e_2 {
    private e_2() {
    }
}
