// Library piece (renamed SDK internals merged into com.core.adslib.sdk.MultiTaskHandler): a
// function from one value to another.
package x1;

public interface s_2 {
    Object apply(Object input);
}
