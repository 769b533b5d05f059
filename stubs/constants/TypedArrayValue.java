// Stand-in for a piece of Kotlin reflection (kotlin-reflect internals) that the app merged in;
// only the members its callers use.
package constants;

import java.util.List;

import descriptors.ModuleDescriptor;
import types.KotlinType;

/** An array of constants whose array type is known. */
public class TypedArrayValue extends ArrayValue {
    public final KotlinType type;

    public TypedArrayValue(List<ConstantValue<?>> value, KotlinType type) {
        super(value);
        this.type = type;
    }

    @Override
    public KotlinType getType(ModuleDescriptor module) {
        return type;
    }
}
