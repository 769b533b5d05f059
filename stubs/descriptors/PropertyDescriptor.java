// Stand-in for a piece of Kotlin reflection (kotlin-reflect internals) that the app merged in;
// only the members its callers use.
package descriptors;

import kotlintypes.KotlinType;

/** A property declaration. */
public interface PropertyDescriptor {
    String getName();

    KotlinType getType();
}
