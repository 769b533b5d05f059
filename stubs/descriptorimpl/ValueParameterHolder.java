// Stand-in for a piece of Kotlin reflection (kotlin-reflect internals) that the app merged in;
// only the members its callers use.
package descriptorimpl;

import descriptors.ValueParameterDescriptor;
import kotlintypes.KotlinType;

/** A value parameter with its name and type. */
public class ValueParameterHolder implements ValueParameterDescriptor {
    public final String name;
    public final KotlinType type;

    public ValueParameterHolder(String name, KotlinType type) {
        this.name = name;
        this.type = type;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public KotlinType getType() {
        return type;
    }
}
