package util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Hex digits, the shared buffer a SHA-256 digest is spelled into, and collection snapshots. */
public final class HexUtils {
    public static final char[] HEX_CHARS = "0123456789abcdef".toCharArray();
    /** Two chars per byte of a 32-byte SHA-256 digest. */
    public static final char[] HEX_BUFFER = new char[64];

    private HexUtils() {
    }

    /** A copy of the collection, without null entries, that is safe to iterate while it changes. */
    public static <T> List<T> snapshot(Collection<T> other) {
        List<T> result = new ArrayList<>(other.size());
        for (T item : other) {
            if (item != null) {
                result.add(item);
            }
        }
        return result;
    }
}
