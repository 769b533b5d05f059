// Stand-in for a piece of Kotlin reflection (kotlin-reflect internals) that the app merged in;
// only the members its callers use.
package constants;

import annotations.AnnotationDescriptor;
import descriptors.ModuleDescriptor;
import types.KotlinType;

/** An annotation used as an argument of another. */
public class AnnotationValue extends ConstantValue<AnnotationDescriptor> {
    public AnnotationValue(AnnotationDescriptor value) {
        super(value);
    }

    @Override
    public KotlinType getType(ModuleDescriptor module) {
        return value.type;
    }
}
