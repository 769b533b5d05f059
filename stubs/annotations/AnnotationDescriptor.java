// Stand-in for a piece of Kotlin reflection (kotlin-reflect internals) that the app merged in;
// only the members its callers use.
package annotations;

import java.util.Map;

import descriptors.SourceElements;
import types.KotlinType;

/** An annotation use: its type, its arguments by name, and its source. */
public final class AnnotationDescriptor {
    public final KotlinType type;
    public final Map<?, ?> allValueArguments;
    public final SourceElements source;

    public AnnotationDescriptor(KotlinType type, Map<?, ?> allValueArguments, SourceElements source) {
        this.type = type;
        this.allValueArguments = allValueArguments;
        this.source = source;
    }

    @Override
    public String toString() {
        return "@" + type + allValueArguments;
    }
}
