// Library piece (renamed SDK internals merged into com.core.adslib.sdk.MultiTaskHandler): told of
// a failure.
package m;

public interface a_2 {
    void a(Exception exception);
}
