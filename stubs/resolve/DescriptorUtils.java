// Stand-in for a piece of Kotlin reflection (kotlin-reflect internals) that the app merged in;
// only the members its callers use.
package resolve;

import descriptors.ClassDescriptor;
import descriptors.ClassKind;

public final class DescriptorUtils {
    private DescriptorUtils() {
    }

    public static boolean isKindOf(ClassDescriptor descriptor, ClassKind kind) {
        return descriptor != null && descriptor.getKind() == kind;
    }
}
