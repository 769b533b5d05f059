// Stand-in for a piece of the Kotlin type checker (kotlin-reflect internals) that the app merged in;
// a small working model of the types its callers ask about.
package zh;

import ci.CapturedTypeConstructor;

/** The constructor of a captured type: the projection it captured. */
public class CapturedHandle implements Handle, CapturedTypeConstructor {
    public final TypeArgument projection;

    public CapturedHandle(TypeArgument projection) {
        this.projection = projection;
    }

    @Override
    public String getName() {
        return "Captured(" + projection + ")";
    }

    @Override
    public boolean isDenotable() {
        return false;
    }

    @Override
    public String toString() {
        return getName();
    }
}
