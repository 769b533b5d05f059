// Stand-in for a piece of Kotlin reflection (kotlin-reflect internals) that the app merged in;
// only the members its callers use.
package descriptor;

/** A declaration: a class, function, property or type parameter. */
public interface Descriptor {
    String getName();

    /** The declaration this one is declared in, or null at the top. */
    Descriptor getContainingDeclaration();
}
