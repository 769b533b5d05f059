package netcore;

/**
 * Names of the request priorities, numbered from 1: 1 LOW, 2 NORMAL, 3 HIGH, 4 IMMEDIATE.
 */
public final class ListUtils {
    private ListUtils() {
    }

    public static String label(int priority) {
        switch (priority) {
            case 1:
                return "LOW";
            case 2:
                return "NORMAL";
            case 3:
                return "HIGH";
            case 4:
                return "IMMEDIATE";
            default:
                return "null";
        }
    }
}
