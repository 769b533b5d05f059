// Stand-in for a piece of Kotlin reflection (kotlin-reflect internals) that the app merged in;
// only the members its callers use.
package protoutil;

import deserialization.NameResolver;
import names.Name;

public final class NameResolverUtil {
    private NameResolverUtil() {
    }

    public static String getClassId(NameResolver resolver, int index) {
        return resolver.getQualifiedClassName(index);
    }

    public static Name getName(NameResolver resolver, int index) {
        return Name.identifier(resolver.getString(index));
    }
}
