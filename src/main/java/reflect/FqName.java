/*
 * Holds a qualified name as one string and splits it at the last dot.
 */
package reflect;

/** A dotted, fully qualified name; the root has the empty string. */
public final class FqName {
    public final String value;

    public FqName(String value) {
        this.value = value;
    }

    public FqName parent() {
        int dot = value.lastIndexOf('.');
        // Example: "a.b.C" gives parent "a.b" and shortName "C". A name with no dot gives the root
        // as parent, and shortName returns it whole.
        return new FqName(dot < 0 ? "" : value.substring(0, dot));
    }

    public String shortName() {
        return value.substring(value.lastIndexOf('.') + 1);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FqName && ((FqName) o).value.equals(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}
