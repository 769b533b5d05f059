// Stand-in for a piece of Kotlin reflection (kotlin-reflect internals) that the app merged in;
// only the members its callers use.
package descriptors;

import java.util.Collection;

import types.KotlinType;

/** A class: its qualified name, kind, constructors and the type it defines. */
public interface ClassDescriptor {
    String getFqName();

    ClassKind getKind();

    Collection<?> getConstructors();

    KotlinType getDefaultType();
}
