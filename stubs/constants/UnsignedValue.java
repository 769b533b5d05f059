// Stand-in for a piece of Kotlin reflection (kotlin-reflect internals) that the app merged in;
// only the members its callers use.
package constants;

import descriptors.ModuleDescriptor;
import types.KotlinType;

/** An unsigned constant (UByte, UShort, UInt, ULong), kept in its bit pattern. */
public class UnsignedValue extends ConstantValue<Long> {
    public final String typeName;

    public UnsignedValue(long value, String typeName) {
        super(value);
        this.typeName = typeName;
    }

    @Override
    public KotlinType getType(ModuleDescriptor module) {
        return module.getBuiltIns().getType(typeName);
    }
}
