// Library piece (renamed SDK internals merged into com.core.adslib.sdk.MultiTaskHandler): told
// whether a feature is enabled.
package f6;

public interface f_2 {
    void c(boolean isEnabled);
}
