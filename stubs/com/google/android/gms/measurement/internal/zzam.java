/* Stand-in for Firebase Analytics measurement internals (com.google.android.gms.internal.measurement / measurement.internal), as the shrunk multi-role classes name them: types and fields only, so those library-piece kinds compile; there is no measurement service here. */
package com.google.android.gms.measurement.internal;

import android.database.sqlite.SQLiteDatabase;
import java.util.List;

/** The measurement store (queue of bundles to upload); it holds no database here. */
public class zzam {
    public Object service;
    private SQLiteDatabase database;

    public void assertWorkerThread() {}
    public void assertReady() {}

    public SQLiteDatabase getDatabase() {
        if (database == null) database = SQLiteDatabase.create(null);
        return database;
    }

    public void beginTransaction() { getDatabase().beginTransaction(); }
    public void setTransactionSuccessful() { getDatabase().setTransactionSuccessful(); }
    public void endTransaction() { getDatabase().endTransaction(); }
    public void onUploadFailed(List<Long> rowIds) {}
}
