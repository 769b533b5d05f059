// Stand-in for a piece of Kotlin reflection (kotlin-reflect internals: the base of class
// descriptors) that the app merged in; only the members its callers use.
package descriptorimpl;

import descriptors.ClassDescriptor;
import descriptors.ClassKind;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import types.KotlinType;

/** A class descriptor that makes its default type (the class with no arguments) once. */
public abstract class AbstractClassDescriptor implements ClassDescriptor {
    public final String fqName;
    public final ClassKind kind;
    public final List<Object> constructors = new ArrayList<>();
    private KotlinType defaultType;

    protected AbstractClassDescriptor(String fqName, ClassKind kind) {
        this.fqName = fqName;
        this.kind = kind;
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
    public synchronized KotlinType getDefaultType() {
        if (defaultType == null) {
            defaultType = new KotlinType(this);
        }
        return defaultType;
    }

    @Override
    public String toString() {
        return fqName;
    }
}
