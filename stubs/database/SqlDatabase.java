// Stand-in for AndroidX sqlite's SupportSQLiteDatabase under the name the app uses (Room's
// auto-closing wrapper calls it through these names); it hands on to the served interface.
package database;

import android.util.Pair;
import androidx.sqlite.db.SupportSQLiteDatabase;
import java.util.List;

public interface SqlDatabase extends SupportSQLiteDatabase {
    default List<Pair<String, String>> attachedDatabases() {
        return getAttachedDbs();
    }

    default boolean isIntegrityOk() {
        return isDatabaseIntegrityOk();
    }
}
