// Stand-in for a piece of the Kotlin type checker (kotlin-reflect internals) that the app merged in;
// a small working model of the types its callers ask about.
package zh;

import ci.TypeProjection;
import ci.VarianceKind;

/** One argument of a type: a type with a variance, or a star projection (no type). */
public class TypeArgument implements TypeProjection {
    public final UnwrappedType type;
    public final VarianceKind variance;

    public TypeArgument(UnwrappedType type, VarianceKind variance) {
        this.type = type;
        this.variance = variance;
    }

    /** The star projection "*". */
    public static TypeArgument star() {
        return new TypeArgument(null, VarianceKind.OUT);
    }

    public boolean isStar() {
        return type == null;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TypeArgument)) return false;
        TypeArgument a = (TypeArgument) o;
        return variance == a.variance && (type == null ? a.type == null : type.equals(a.type));
    }

    @Override
    public int hashCode() {
        return (type == null ? 0 : type.hashCode()) * 31 + variance.hashCode();
    }

    @Override
    public String toString() {
        if (type == null) return "*";
        switch (variance) {
            case IN: return "in " + type;
            case OUT: return "out " + type;
            default: return String.valueOf(type);
        }
    }
}
