// Renamed Room insertion adapter (androidx.room.EntityInsertionAdapter); extends the served one.
package db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public abstract class InsertAdapter extends EntityInsertionAdapter<Object> {
    public InsertAdapter(RoomDatabase database) {
        super(database);
    }
}
