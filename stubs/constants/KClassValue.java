// Stand-in for a piece of Kotlin reflection (kotlin-reflect internals) that the app merged in;
// only the members its callers use.
package constants;

import java.util.Collections;

import builtins.StandardFqNames;
import descriptors.ModuleDescriptor;
import types.KotlinType;

/** A class literal: the class id and how many array levels wrap it. */
public class KClassValue extends ConstantValue<String> {
    public final int arrayDimensions;

    public KClassValue(String classId, int arrayDimensions) {
        super(classId);
        this.arrayDimensions = arrayDimensions;
    }

    @Override
    public KotlinType getType(ModuleDescriptor module) {
        KotlinType argument = module.getBuiltIns().getType(value);
        for (int i = 0; i < arrayDimensions; i++) {
            argument = new KotlinType(module.getBuiltIns().getBuiltInClass(StandardFqNames.ARRAY), Collections.singletonList(argument));
        }
        return new KotlinType(module.getBuiltIns().getBuiltInClass(StandardFqNames.KCLASS), Collections.singletonList(argument));
    }
}
