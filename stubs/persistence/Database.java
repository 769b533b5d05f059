// Renamed Room database base (androidx.room.RoomDatabase); hands on to the served Room runtime.
package persistence;

import androidx.room.RoomDatabase;

public abstract class Database extends RoomDatabase {
}
