// Library piece: renamed Facebook SDK internals reached only from com.core.adslib.sdk.MultiTaskHandler
// (the app-events "on device processing" manager, named only as a crash-shield key).
package s4;

public final class a_2 {
    private a_2() {
    }
}
