// Stand-in for a piece of Kotlin reflection (kotlin-reflect internals) that the app merged in;
// only the members its callers use.
package deserialization;

import java.util.List;

/** Resolves the string-table indexes of serialized metadata. Class names use '/' for packages. */
public class NameResolver {
    public final List<String> strings;

    public NameResolver(List<String> strings) {
        this.strings = strings;
    }

    public String getString(int index) {
        return strings.get(index);
    }

    public String getQualifiedClassName(int index) {
        return strings.get(index).replace('/', '.');
    }
}
