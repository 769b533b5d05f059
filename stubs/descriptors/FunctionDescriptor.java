// Stand-in for a piece of Kotlin reflection (kotlin-reflect internals) that the app merged in;
// only the members its callers use.
package descriptors;

import java.util.List;
import kotlintypes.KotlinType;

/** A function declaration. */
public interface FunctionDescriptor {
    String getName();

    List<ValueParameterDescriptor> getValueParameters();

    KotlinType getReturnType();
}
