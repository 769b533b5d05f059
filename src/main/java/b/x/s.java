package b.x;

import java.util.Collection;

/** Collection check under its short name. */
public final class s {
    private s() {
    }

    /** True for a null or empty collection. */
    public static boolean a(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
