package sorting;

import java.util.Comparator;

/**
 * Orders day keys (yyyy-MM-dd) from the earliest day to the latest. Owner and kind only say who
 * sorts; every kind sorts the same way.
 */
public final class DayComparator implements Comparator<String> {
    public final Object owner;
    public final int kind;

    public DayComparator(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public int compare(String first, String second) {
        if (first == null) {
            return second == null ? 0 : -1;
        }
        if (second == null) {
            return 1;
        }
        return first.compareTo(second);
    }
}
