// Stand-in for a piece of Kotlin reflection (kotlin-reflect internals) that the app merged in;
// only the members its callers use.
package impl;

import names.Name;
import types.KotlinType;

/** A value parameter: name and type. */
public class ValueDescriptorImpl extends DeclarationDescriptorImpl {
    private final KotlinType type;

    public ValueDescriptorImpl(Name name, KotlinType type) {
        super(name);
        this.type = type;
    }

    public KotlinType getType() {
        return type;
    }
}
