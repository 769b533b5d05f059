/*
 * Binds StoredEntry rows to a two-placeholder statement: createQuery supplies the SQL, and bind
 * fills the key into slot 1 and the long value into slot 2, writing SQL NULL for either field when
 * it is null.
 */
package app.data.holder;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import db.InsertAdapter;

/** Kind 1 writes StoredEntry rows into the Preference table, replacing a row with the same key. */
public final class RoomAdapter extends InsertAdapter {
    public final Object owner;
    public final int kind;

    public RoomAdapter(Object owner, RoomDatabase database, int kind) {
        super(database);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object item) {
        // The cast expects every item handed in to be a StoredEntry; any other type fails here
        // with ClassCastException.
        StoredEntry entry = (StoredEntry) item;
        if (entry.key == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entry.key);
        }
        if (entry.value == null) {
            statement.bindNull(2);
        } else {
            // A boolean entry reaches this line as 1 or 0, from StoredEntry's boolean constructor.
            statement.bindLong(2, entry.value);
        }
    }
}
