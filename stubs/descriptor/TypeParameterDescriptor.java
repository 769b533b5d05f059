// Stand-in for a piece of Kotlin reflection (kotlin-reflect internals) that the app merged in;
// only the members its callers use.
package descriptor;

/** A type parameter of a class or callable. */
public interface TypeParameterDescriptor extends ClassifierDescriptor {
    /** Position among the type parameters of its declaration. */
    int getIndex();
}
