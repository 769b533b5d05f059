// Stand-in for a piece of Kotlin reflection (kotlin-reflect internals) that the app merged in;
// only the members its callers use.
package constants;

import descriptors.ModuleDescriptor;
import types.KotlinType;

/** A Float, Double or Boolean constant; typeName is its built-in class. */
public class ScalarValue extends ConstantValue<Object> {
    public final String typeName;

    public ScalarValue(Object value, String typeName) {
        super(value);
        this.typeName = typeName;
    }

    @Override
    public KotlinType getType(ModuleDescriptor module) {
        return module.getBuiltIns().getType(typeName);
    }
}
