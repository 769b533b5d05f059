// Stand-in for a piece of Kotlin reflection (kotlin-reflect internals) that the app merged in;
// only the members its callers use.
package impl;

import names.Name;

/** A named declaration. */
public abstract class DeclarationDescriptorImpl {
    private final Name name;

    protected DeclarationDescriptorImpl(Name name) {
        this.name = name;
    }

    public Name getName() {
        return name;
    }
}
