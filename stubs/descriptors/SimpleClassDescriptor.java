// Stand-in for a piece of Kotlin reflection (kotlin-reflect internals) that the app merged in;
// only the members its callers use.
package descriptors;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import types.KotlinType;

/** A class known by name and kind, with the constructors registered on it. */
public class SimpleClassDescriptor implements ClassDescriptor {
    public final String fqName;
    public final ClassKind kind;
    public final List<Object> constructors = new ArrayList<>();
    private final KotlinType defaultType;

    public SimpleClassDescriptor(String fqName, ClassKind kind) {
        this.fqName = fqName;
        this.kind = kind;
        this.defaultType = new KotlinType(this);
    }

    @Override
    public String getFqName() {
        return fqName;
    }

    @Override
    public ClassKind getKind() {
        return kind;
    }

    @Override
    public Collection<?> getConstructors() {
        return constructors;
    }

    @Override
    public KotlinType getDefaultType() {
        return defaultType;
    }

    @Override
    public String toString() {
        return fqName;
    }
}
