// Stand-in for a piece of Kotlin reflection (kotlin-reflect internals) that the app merged in;
// only the members its callers use.
package descriptors;

import java.util.HashMap;
import java.util.Map;

import builtins.BuiltIns;

/** A module: its built-in types and the classes it declares, by qualified name. */
public class ModuleDescriptor {
    private final BuiltIns builtIns = new BuiltIns(this);
    private final Map<String, ClassDescriptor> classes = new HashMap<>();

    public BuiltIns getBuiltIns() {
        return builtIns;
    }

    public synchronized void addClass(ClassDescriptor descriptor) {
        classes.put(descriptor.getFqName(), descriptor);
    }

    public synchronized ClassDescriptor findClass(String fqName) {
        return classes.get(fqName);
    }
}
