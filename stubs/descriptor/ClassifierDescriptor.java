// Stand-in for a piece of Kotlin reflection (kotlin-reflect internals) that the app merged in;
// only the members its callers use.
package descriptor;

/** A declaration that can be the classifier of a type: a class or a type parameter. */
public interface ClassifierDescriptor extends Descriptor {
}
