// Stand-in piece of the Google datatransport event store (renamed internals): the SQLite event
// store, with its cursor and id-list helpers.
package o6;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class l_2 {
    private final SQLiteOpenHelper helper;
    private final List<Object> droppedEvents = new ArrayList<>();

    public l_2(SQLiteOpenHelper helper) {
        this.helper = helper;
    }

    /** The store's writable database. */
    public SQLiteDatabase a() {
        return helper.getWritableDatabase();
    }

    /** Records an event that was dropped before upload. */
    public synchronized void g(Object droppedEvent) {
        droppedEvents.add(droppedEvent);
    }

    public synchronized List<Object> getDroppedEvents() {
        return new ArrayList<>(droppedEvents);
    }

    /** Runs the function over the cursor and closes it. */
    public static Object o(Cursor cursor, j_2 function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    /** The ids as an SQL list: (1, 2, 3). */
    public static String m(Iterable<?> ids) {
        StringBuilder sb = new StringBuilder("(");
        Iterator<?> it = ids.iterator();
        while (it.hasNext()) {
            sb.append(it.next());
            if (it.hasNext()) {
                sb.append(',');
            }
        }
        return sb.append(')').toString();
    }
}
