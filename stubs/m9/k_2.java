// Library piece (renamed Firebase internals merged into com.core.adslib.sdk.MultiTaskHandler): a
// component with a single shared instance.
package m9;

public final class k_2 {
    public static final k_2 INSTANCE = new k_2();

    private k_2() {
    }
}
