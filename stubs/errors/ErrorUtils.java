// Stand-in for a piece of Kotlin reflection (kotlin-reflect internals) that the app merged in;
// only the members its callers use.
package errors;

import descriptors.ClassDescriptor;
import descriptors.ClassKind;
import descriptors.SimpleClassDescriptor;

/** Error classes stand where a class could not be resolved. */
public final class ErrorUtils {
    private ErrorUtils() {
    }

    public static ClassDescriptor createErrorClass(String debugName) {
        return new ErrorClass(debugName);
    }

    public static boolean isError(ClassDescriptor descriptor) {
        return descriptor instanceof ErrorClass;
    }

    static final class ErrorClass extends SimpleClassDescriptor {
        ErrorClass(String debugName) {
            super("<ERROR CLASS: " + debugName + ">", ClassKind.CLASS);
        }
    }
}
