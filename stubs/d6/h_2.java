// Stands in for greenDAO's org.greenrobot.greendao.database.StandardDatabase under its shrunk name
// d6.h_2: the Database wrapper around an android SQLiteDatabase, whose field b is the wrapped
// database. It hands every call on to the real greenDAO class.
package d6;

import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.database.StandardDatabase;

public class h_2 extends StandardDatabase {

    /** The wrapped SQLite database. */
    public final SQLiteDatabase b;

    public h_2(SQLiteDatabase b) {
        super(b);
        this.b = b;
    }
}
