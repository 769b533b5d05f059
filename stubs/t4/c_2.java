// Library piece: renamed Facebook SDK internals reached only from com.core.adslib.sdk.MultiTaskHandler
// (callbacks of the app-events graph requests; the kind says which request). Stand-in: keeps the
// last response it was given.
package t4;

public final class c_2 {
    public final int kind;
    public volatile Object lastResponse;

    public c_2(int kind) {
        this.kind = kind;
    }

    public void onCompleted(Object response) {
        lastResponse = response;
    }
}
