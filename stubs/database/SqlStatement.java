// Stand-in for AndroidX sqlite's SupportSQLiteStatement under the name the app uses; it hands on
// to the served interface.
package database;

import androidx.sqlite.db.SupportSQLiteStatement;

public interface SqlStatement extends SupportSQLiteStatement {
    /** Runs an UPDATE or DELETE and returns the number of rows it changed. */
    default int executeUpdate() {
        return executeUpdateDelete();
    }
}
