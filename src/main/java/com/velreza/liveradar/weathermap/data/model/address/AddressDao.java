/*
 * Maps Address objects to rows of the ADDRESS table for greenDAO. The ordinals in Properties (0 to
 * 5), the bind indexes of bindValues (1 to 6) and the cursor offsets of readEntity (offset to
 * offset+5) all name the same columns in the same order, so a column change must touch all three.
 * The _id column is the key. An Address with a null id gets its id from SQLite through
 * updateKeyAfterInsert.
 */
package com.velreza.liveradar.weathermap.data.model.address;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** greenDAO DAO for the ADDRESS table (one row per Address). */
public class AddressDao extends AbstractDao<Address, Long> {

    public static final String TABLENAME = "ADDRESS";

    /** Column properties, for building queries. */
    public static class Properties {
        /**
         * The first argument is the column's position; true marks Id as the primary key, stored in
         * the _id column.
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property Formatted_address = new Property(1, String.class, "formatted_address", false, "FORMATTED_ADDRESS");
        public static final Property IsCurrentAddress = new Property(2, boolean.class, "isCurrentAddress", false, "IS_CURRENT_ADDRESS");
        public static final Property Latitude = new Property(3, double.class, "latitude", false, "LATITUDE");
        public static final Property Longitude = new Property(4, double.class, "longitude", false, "LONGITUDE");
        public static final Property CountryCode = new Property(5, String.class, "countryCode", false, "COUNTRY_CODE");
    }

    public AddressDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // With ifNotExists true the statement adds IF NOT EXISTS, so an existing table is kept.
        // Columns for primitive fields are NOT NULL, while _id and both text columns accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"ADDRESS\" ("
                + "\"_id\" INTEGER PRIMARY KEY ,"
                + "\"FORMATTED_ADDRESS\" TEXT,"
                + "\"IS_CURRENT_ADDRESS\" INTEGER NOT NULL ,"
                + "\"LATITUDE\" REAL NOT NULL ,"
                + "\"LONGITUDE\" REAL NOT NULL ,"
                + "\"COUNTRY_CODE\" TEXT);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ADDRESS\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Address entity) {
        // Bindings are cleared first so that no value from an earlier row survives. A null id,
        // name or country code is left unbound and is stored as NULL; a NULL _id lets SQLite
        // choose the row id.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        if (entity.formatted_address != null) {
            stmt.bindString(2, entity.formatted_address);
        }
        // The flag is stored as 1 or 0, and readEntity turns it back with getShort(...) != 0.
        stmt.bindLong(3, entity.isCurrentAddress ? 1L : 0L);
        stmt.bindDouble(4, entity.latitude);
        stmt.bindDouble(5, entity.longitude);
        if (entity.countryCode != null) {
            stmt.bindString(6, entity.countryCode);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Address entity) {
        // Wrapping the SQLiteStatement sends both overloads through the same binding code.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public Address readEntity(Cursor cursor, int offset) {
        // Columns are read starting at offset, in the order of Properties; a NULL text column or
        // _id becomes null.
        return new Address(
                cursor.isNull(offset) ? null : cursor.getLong(offset),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.getShort(offset + 2) != 0,
                cursor.getDouble(offset + 3),
                cursor.getDouble(offset + 4),
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    }

    @Override
    public void readEntity(Cursor cursor, Address entity, int offset) {
        entity.setId(cursor.isNull(offset) ? null : cursor.getLong(offset));
        entity.formatted_address = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.isCurrentAddress = cursor.getShort(offset + 2) != 0;
        entity.latitude = cursor.getDouble(offset + 3);
        entity.longitude = cursor.getDouble(offset + 4);
        entity.countryCode = cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5);
    }

    @Override
    protected final Long updateKeyAfterInsert(Address entity, long rowId) {
        // _id is an INTEGER PRIMARY KEY, so the row id equals an id the entity already had. For a
        // null id, this is where the id that SQLite chose reaches the entity.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Address entity) {
        // A null entity yields a null key instead of an exception.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(Address entity) {
        // False for an Address that has not been stored and has no id yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Stored rows can be updated in place, not only inserted or deleted.
        return true;
    }
}
