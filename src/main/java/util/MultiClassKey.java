/*
 * A value key over up to three classes for hash maps, where third may be null.
 */
package util;

/** A key of up to three classes, equal when all three are. */
public final class MultiClassKey {
    public final Class<?> first;
    public final Class<?> second;
    public final Class<?> third;

    public MultiClassKey(Class<?> first, Class<?> second, Class<?> third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MultiClassKey)) return false;
        MultiClassKey that = (MultiClassKey) o;
        // first and second are compared with equals directly; third is compared null-aware, so two
        // keys whose third is null match.
        return first.equals(that.first) && second.equals(that.second)
                && (third == null ? that.third == null : third.equals(that.third));
    }

    @Override
    public int hashCode() {
        // Uses a 31-multiplier combination, and a null third adds 0, in line with equals treating
        // two null thirds as equal.
        int result = first.hashCode();
        result = 31 * result + second.hashCode();
        return 31 * result + (third != null ? third.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "MultiClassKey{first=" + first + ", second=" + second + '}';
    }
}
