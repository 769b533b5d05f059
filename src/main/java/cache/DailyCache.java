package cache;

import java.util.List;

/**
 * The days of the last forecast the news notification was built from, kept for the process; one
 * shared instance is made on first use.
 */
public final class DailyCache {

    public static volatile DailyCache instance;

    /** The daily entries (DataDay) of the last forecast shown. */
    public static List days;
}
