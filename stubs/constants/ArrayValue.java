// Stand-in for a piece of Kotlin reflection (kotlin-reflect internals) that the app merged in;
// only the members its callers use.
package constants;

import java.util.Collections;
import java.util.List;

import builtins.StandardFqNames;
import descriptors.ModuleDescriptor;
import types.KotlinType;

/** An array of constants; its type is Array of Any unless a subclass knows it. */
public class ArrayValue extends ConstantValue<List<ConstantValue<?>>> {
    public ArrayValue(List<ConstantValue<?>> value) {
        super(value);
    }

    @Override
    public KotlinType getType(ModuleDescriptor module) {
        return new KotlinType(module.getBuiltIns().getBuiltInClass(StandardFqNames.ARRAY),
                Collections.singletonList(module.getBuiltIns().getAnyType()));
    }
}
