// Stand-in for a piece of Kotlin reflection (kotlin-reflect internals) that the app merged in;
// only the members its callers use.
package deserialization;

/** Bits of a serialized value's flags field. */
public final class Flags {
    public static final int IS_UNSIGNED = 1;

    private Flags() {
    }
}
