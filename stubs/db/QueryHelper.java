// Renamed Room query helper (androidx.room.util.DBUtil.query); hands on to the served Room runtime.
package db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class QueryHelper {
    private QueryHelper() {
    }

    public static Cursor query(RoomDatabase db, SupportSQLiteQuery query) {
        return androidx.room.util.DBUtil.query(db, query, false);
    }
}
