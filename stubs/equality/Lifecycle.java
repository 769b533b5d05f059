// Stand-in for a piece of Kotlin reflection (kotlin-reflect internals) that the app merged in;
// only the members its callers use.
package equality;

import types.Handle;

/** Decides whether two type constructors count as equal during type checking. */
public interface Lifecycle {
    boolean areEqual(Handle c1, Handle c2);
}
