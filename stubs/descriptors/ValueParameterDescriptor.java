// Stand-in for a piece of Kotlin reflection (kotlin-reflect internals) that the app merged in;
// only the members its callers use.
package descriptors;

import kotlintypes.KotlinType;

/** A value parameter of a function. */
public interface ValueParameterDescriptor {
    String getName();

    KotlinType getType();
}
