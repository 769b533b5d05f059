/*
 * Pairs an insert statement with a binder that puts one Pair into its two parameters, reusing
 * DependencyAdapter's null-aware text binding.
 */
package app.data.holder;

import androidx.core.util.Pair;
import androidx.sqlite.db.SupportSQLiteStatement;

import db.InsertAdapter;
import persistence.Database;

/** Kind 3 writes (name, work id) pairs into the WorkName table, skipping duplicates. */
public final class EntityAdapter extends InsertAdapter {
    public final Object owner;
    public final int kind;

    public EntityAdapter(Object owner, Database database, int kind) {
        super(database);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        // Duplicate rows are skipped without error because of OR IGNORE.
        return "INSERT OR IGNORE INTO `WorkName` (`name`,`work_spec_id`) VALUES (?,?)";
    }

    @Override
    @SuppressWarnings("unchecked")
    public void bind(SupportSQLiteStatement statement, Object item) {
        Pair<String, String> workName = (Pair<String, String>) item;
        // first fills name and second fills work_spec_id; a null in either binds as SQL NULL.
        DependencyAdapter.bindText(statement, 1, workName.first);
        DependencyAdapter.bindText(statement, 2, workName.second);
    }
}
