// Stand-in for a piece of Kotlin reflection (kotlin-reflect internals) that the app merged in;
// only the members its callers use. Where the Kotlin standard library has the piece, it hands on.
package reflection;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** Finds the Kotlin class object of a Java class. */
public final class KotlinClassLookup {
    private KotlinClassLookup() {
    }

    public static KClass<?> lookup(Class<?> c) {
        return Reflection.getOrCreateKotlinClass(c);
    }
}
