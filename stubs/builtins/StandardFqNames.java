// Stand-in for a piece of Kotlin reflection (kotlin-reflect internals) that the app merged in;
// only the members its callers use.
package builtins;

public final class StandardFqNames {
    public static final String KCLASS = "kotlin.reflect.KClass";
    public static final String ARRAY = "kotlin.Array";
    public static final String ANY = "kotlin.Any";

    private StandardFqNames() {
    }
}
