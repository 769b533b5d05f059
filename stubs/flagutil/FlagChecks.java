// Stand-in for a piece of Kotlin reflection (kotlin-reflect internals) that the app merged in;
// only the members its callers use.
package flagutil;

public final class FlagChecks {
    private FlagChecks() {
    }

    public static boolean isSet(int flags, int mask) {
        return (flags & mask) != 0;
    }
}
