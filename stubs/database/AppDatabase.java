// Renamed Room database base (androidx.room.RoomDatabase); hands on to the served Room runtime.
package database;

import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {
    public void assertNotSuspending() {
        assertNotSuspendingTransaction();
    }
}
