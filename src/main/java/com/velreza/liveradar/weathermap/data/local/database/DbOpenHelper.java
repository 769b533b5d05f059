package com.velreza.liveradar.weathermap.data.local.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.velreza.liveradar.weathermap.data.model.address.DaoMaster;

import org.greenrobot.greendao.database.Database;

import d6.h_2;

/**
 * Opens the app's SQLite file. getWritableDb() hands back the database wrapped as d6.h_2, whose
 * field b is the raw SQLiteDatabase (BaseApplication closes it through that field).
 */
public class DbOpenHelper extends DaoMaster.OpenHelper {

    public static final String DATABASE_NAME = "weather_radar.db";

    public DbOpenHelper(Context context) {
        super(context, DATABASE_NAME);
    }

    @Override
    protected Database wrap(SQLiteDatabase sqLiteDatabase) {
        return new h_2(sqLiteDatabase);
    }
}
