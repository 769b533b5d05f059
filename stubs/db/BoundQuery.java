// Renamed Room pooled query (androidx.room.RoomSQLiteQuery); hands on to the served Room runtime.
package db;

import androidx.room.RoomSQLiteQuery;

public final class BoundQuery {
    private BoundQuery() {
    }

    public static RoomSQLiteQuery acquire(int argCount, String sql) {
        return RoomSQLiteQuery.acquire(sql, argCount);
    }
}
