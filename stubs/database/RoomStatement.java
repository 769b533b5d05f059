// Renamed Room pooled query (androidx.room.RoomSQLiteQuery); hands on to the served Room runtime.
package database;

import androidx.room.RoomSQLiteQuery;

public final class RoomStatement {
    private RoomStatement() {
    }

    /** A pooled query for sql with argCount bind slots; release() gives it back. */
    public static RoomSQLiteQuery acquire(int argCount, String sql) {
        return RoomSQLiteQuery.acquire(sql, argCount);
    }
}
