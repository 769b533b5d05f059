package store;

import android.database.Cursor;

import ads.MainAdsListener;

/**
 * The event store's database helpers: reading a cursor through a function, closing it after.
 */
public class DatabaseStore {
    /** The encoding the stored event rows are written with. */
    public static final MainAdsListener mainAdsListener = () -> "proto";

    /** Runs the function over the cursor and closes the cursor, whatever the function does. */
    public static Object readCursor(Cursor cursor, DatabaseFunction function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
