// Stand-in for a piece of the Kotlin type checker (kotlin-reflect internals) that the app merged in;
// a small working model of the types its callers ask about.
package zh;

import ci.DerivedType;
import ci.FlexibleType;

/** A flexible type (as from Java): any type between its lower and upper bound. */
public class DerivedTypeImpl extends UnwrappedType implements DerivedType, FlexibleType {
    public final SimpleTypeImpl lower;
    public final SimpleTypeImpl upper;

    public DerivedTypeImpl(SimpleTypeImpl lower, SimpleTypeImpl upper) {
        this.lower = lower;
        this.upper = upper;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DerivedTypeImpl && lower.equals(((DerivedTypeImpl) o).lower)
                && upper.equals(((DerivedTypeImpl) o).upper);
    }

    @Override
    public int hashCode() {
        return lower.hashCode() * 31 + upper.hashCode();
    }

    @Override
    public String toString() {
        return "(" + lower + ".." + upper + ")";
    }
}
