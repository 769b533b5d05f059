// Stand-in for a piece of Kotlin reflection (kotlin-reflect internals) that the app merged in;
// only the members its callers use.
package reflection;

import kotlintypes.KotlinType;

/** Renders Kotlin types for reflection messages. */
public class TypeRenderer {
    public static final TypeRenderer renderer = new TypeRenderer();

    public static String renderType(KotlinType type) {
        return String.valueOf(type);
    }
}
