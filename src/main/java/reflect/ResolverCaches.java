/*
 * Maps each ReflectedClass, compared by its underlying Class, to the descriptor recorded for it. A
 * later record for the same class replaces the earlier one.
 */
package reflect;

import java.util.HashMap;
import java.util.Map;

/** Resolved classes recorded by Java class; EMPTY records nothing. */
public class ResolverCaches {
    /**
     * Since record does nothing here, get on EMPTY returns null.
     */
    public static final ResolverCaches EMPTY = new ResolverCaches() {
        @Override
        public void record(ReflectedClass javaClass, ClassDescriptorRef descriptor) {
        }
    };

    private final Map<ReflectedClass, ClassDescriptorRef> classes = new HashMap<>();

    public void record(ReflectedClass javaClass, ClassDescriptorRef descriptor) {
        classes.put(javaClass, descriptor);
    }

    public ClassDescriptorRef get(ReflectedClass javaClass) {
        return classes.get(javaClass);
    }
}
