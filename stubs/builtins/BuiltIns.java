// Stand-in for a piece of Kotlin reflection (kotlin-reflect internals) that the app merged in;
// only the members its callers use.
package builtins;

import java.util.HashMap;
import java.util.Map;

import descriptors.ClassDescriptor;
import descriptors.ClassKind;
import descriptors.ModuleDescriptor;
import descriptors.SimpleClassDescriptor;
import types.KotlinType;

/** The built-in classes (kotlin.Int, kotlin.String, ...) of one module, made on first use. */
public final class BuiltIns {
    public final ModuleDescriptor module;
    private final Map<String, ClassDescriptor> classes = new HashMap<>();

    public BuiltIns(ModuleDescriptor module) {
        this.module = module;
    }

    public synchronized ClassDescriptor getBuiltInClass(String fqName) {
        ClassDescriptor descriptor = classes.get(fqName);
        if (descriptor == null) {
            descriptor = new SimpleClassDescriptor(fqName, ClassKind.CLASS);
            classes.put(fqName, descriptor);
        }
        return descriptor;
    }

    public KotlinType getType(String fqName) {
        return getBuiltInClass(fqName).getDefaultType();
    }

    public KotlinType getAnyType() {
        return getType(StandardFqNames.ANY);
    }

    /** The element type of an array type: its first type argument, or Any when it has none. */
    public KotlinType getArrayElementType(KotlinType arrayType) {
        if (arrayType.typeArguments.isEmpty()) {
            return getAnyType();
        }
        return arrayType.typeArguments.get(0);
    }

    public static boolean isClassNamed(ClassDescriptor descriptor, String fqName) {
        return fqName.equals(descriptor.getFqName());
    }
}
