// Stand-in for a piece of Kotlin reflection (kotlin-reflect internals) that the app merged in;
// only the members its callers use.
package resolvers;

import descriptors.ClassDescriptor;
import descriptors.ModuleDescriptor;

public final class ClassLookup {
    private ClassLookup() {
    }

    /** Supplies a stand-in class for an id the module does not declare. */
    public interface NotFound {
        ClassDescriptor getClass(String classId);
    }

    public static ClassDescriptor findNonGenericClass(ModuleDescriptor module, String classId, NotFound notFoundClasses) {
        ClassDescriptor found = module.findClass(classId);
        return found != null ? found : notFoundClasses.getClass(classId);
    }
}
