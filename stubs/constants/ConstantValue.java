// Stand-in for a piece of Kotlin reflection (kotlin-reflect internals) that the app merged in;
// only the members its callers use.
package constants;

import descriptors.ModuleDescriptor;
import types.KotlinType;

/** A compile-time constant: its value and, in a module, its type. */
public abstract class ConstantValue<T> {
    public final T value;

    protected ConstantValue(T value) {
        this.value = value;
    }

    public T getValue() {
        return value;
    }

    public abstract KotlinType getType(ModuleDescriptor module);

    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass()
                && (value == null ? ((ConstantValue<?>) o).value == null : value.equals(((ConstantValue<?>) o).value));
    }

    @Override
    public int hashCode() {
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
