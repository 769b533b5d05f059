// Stand-in for a piece of Kotlin reflection (kotlin-reflect internals) that the app merged in;
// only the members its callers use.
package deserialization;

import descriptors.ModuleDescriptor;

/** What deserialization of one module's metadata works with. */
public final class DeserializationComponents {
    public final ModuleDescriptor module;

    public DeserializationComponents(ModuleDescriptor module) {
        this.module = module;
    }
}
