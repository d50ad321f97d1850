package com.live.kanthaka.roomDb;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's local database; it holds the training locations the client has saved.
 */
public class AppDatabase extends SQLiteOpenHelper {

    static final String TABLE_TASK = "task";

    AppDatabase(Context context) {
        super(context, "kanthaka_locations.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_TASK + " (id INTEGER PRIMARY KEY AUTOINCREMENT, address TEXT, latitude TEXT, longitude TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public TaskDao taskDao() {
        return new TaskDao(getWritableDatabase());
    }
}
