// Stand-in piece of the Google datatransport event store (renamed internals): cursor readers.
// Kind 0 reads every row into a list of column values.
package o6;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public final class f_2 implements j_2 {
    public final int kind;

    public f_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        Cursor cursor = (Cursor) input;
        List<Object[]> rows = new ArrayList<>();
        while (cursor.moveToNext()) {
            Object[] row = new Object[cursor.getColumnCount()];
            for (int i = 0; i < row.length; i++) {
                row[i] = cursor.getType(i) == Cursor.FIELD_TYPE_INTEGER ? (Object) cursor.getLong(i) : cursor.getString(i);
            }
            rows.add(row);
        }
        return rows;
    }
}
