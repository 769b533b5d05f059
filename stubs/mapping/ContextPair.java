// Stand-in for a piece of Kotlin reflection (kotlin-reflect internals) that the app merged in;
// only the members its callers use.
package mapping;

import descriptor.Descriptor;

/** Two declarations being compared, e.g. an override and the member it overrides. */
public final class ContextPair {
    public final Descriptor first;
    public final Descriptor second;

    public ContextPair(Descriptor first, Descriptor second) {
        this.first = first;
        this.second = second;
    }

    /** True when a and b are these two declarations, in either order. */
    public boolean matches(Descriptor a, Descriptor b) {
        return (a == first && b == second) || (a == second && b == first);
    }
}
