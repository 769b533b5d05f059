/*
 * Caches one descriptor per class id, so repeated lookups of the same id return the same object.
 */
package app.data.holder;

import java.util.HashMap;
import java.util.Map;

import descriptors.ClassDescriptor;
import descriptors.ClassKind;
import descriptors.SimpleClassDescriptor;
import resolvers.ClassLookup;

/** Plain classes standing for class ids a module does not declare, one per id. */
public final class NotFoundClasses implements ClassLookup.NotFound {
    private final Map<String, ClassDescriptor> classes = new HashMap<>();

    /**
     * Synchronized so two threads asking for a new id cannot create two descriptors or corrupt the
     * unsynchronized HashMap.
     */
    @Override
    public synchronized ClassDescriptor getClass(String classId) {
        ClassDescriptor descriptor = classes.get(classId);
        if (descriptor == null) {
            descriptor = new SimpleClassDescriptor(classId, ClassKind.CLASS);
            classes.put(classId, descriptor);
        }
        return descriptor;
    }
}
