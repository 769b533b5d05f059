// Stand-in for a piece of Kotlin reflection (kotlin-reflect internals) that the app merged in;
// only the members its callers use.
package deserialization;

/** Resolves classes from their serialized metadata with the given components. */
public final class DeserializedDescriptorResolver {
    public DeserializationComponents components;

    public void setComponents(DeserializationComponents components) {
        this.components = components;
    }
}
