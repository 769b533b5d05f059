// Stand-in for a piece of Kotlin reflection (kotlin-reflect internals) that the app merged in;
// only the members its callers use.
package constants;

import descriptors.ModuleDescriptor;
import types.KotlinType;

public class CharValue extends ConstantValue<Character> {
    public CharValue(Character value) {
        super(value);
    }

    @Override
    public KotlinType getType(ModuleDescriptor module) {
        return module.getBuiltIns().getType("kotlin.Char");
    }
}
