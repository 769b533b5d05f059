// Stand-in for a piece of Kotlin reflection (kotlin-reflect internals) that the app merged in;
// only the members its callers use.
package constants;

import descriptors.ModuleDescriptor;
import errors.ErrorUtils;
import types.KotlinType;

/** Stands where a constant could not be read; the value is the message. */
public class ErrorValue extends ConstantValue<String> {
    public ErrorValue(String message) {
        super(message);
    }

    @Override
    public KotlinType getType(ModuleDescriptor module) {
        return ErrorUtils.createErrorClass(value).getDefaultType();
    }
}
