/*
 * Gives its InsertAdapter base an insert statement and a binder that turns one Pair into the
 * statement's two parameters.
 */
package app.data.holder;

import androidx.core.util.Pair;
import androidx.sqlite.db.SupportSQLiteStatement;

import database.AppDatabase;
import db.InsertAdapter;

/** Kind 0 writes (work id, prerequisite id) pairs into the Dependency table, skipping duplicates. */
public final class DependencyAdapter extends InsertAdapter {
    public final Object owner;
    public final int kind;

    public DependencyAdapter(Object owner, AppDatabase database, int kind) {
        super(database);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        // OR IGNORE makes SQLite skip a row that breaks a unique or primary-key constraint instead
        // of failing the insert.
        return "INSERT OR IGNORE INTO `Dependency` (`work_spec_id`,`prerequisite_id`) VALUES (?,?)";
    }

    @Override
    @SuppressWarnings("unchecked")
    public void bind(SupportSQLiteStatement statement, Object item) {
        Pair<String, String> dependency = (Pair<String, String>) item;
        // The pair's first goes to work_spec_id and its second to prerequisite_id, matching the
        // column order in the query.
        bindText(statement, 1, dependency.first);
        bindText(statement, 2, dependency.second);
    }

    static void bindText(SupportSQLiteStatement statement, int index, String value) {
        // Null strings bind as SQL NULL, so bindString only ever receives non-null text.
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }
}
