package text;

/**
 * Small string helpers for building display text.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** A builder holding first followed by second, for further appends. */
    public static StringBuilder append(String first, String second) {
        StringBuilder builder = new StringBuilder();
        if (first != null) {
            builder.append(first);
        }
        if (second != null) {
            builder.append(second);
        }
        return builder;
    }
}
