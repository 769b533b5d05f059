// Stand-in for a piece of Kotlin reflection (kotlin-reflect internals) that the app merged in;
// only the members its callers use.
package comparison;

import descriptor.Descriptor;
import descriptor.TypeParameterDescriptor;
import mapping.ContextPair;

/** Equivalence of declarations when matching overrides. */
public class Comparators {
    public static final Comparators DEFAULT = new Comparators();

    /**
     * Two type parameters are equivalent when they are the same, or when they sit at the same
     * index of the two declarations being compared (context), or, with allowCopies, of one
     * declaration.
     */
    public boolean areEquivalent(TypeParameterDescriptor a, TypeParameterDescriptor b, boolean allowCopies,
            ContextPair context) {
        if (a == b) return true;
        if (a == null || b == null || a.getIndex() != b.getIndex()) return false;
        Descriptor ownerA = a.getContainingDeclaration();
        Descriptor ownerB = b.getContainingDeclaration();
        if (ownerA == ownerB) return allowCopies;
        return context != null && context.matches(ownerA, ownerB);
    }
}
