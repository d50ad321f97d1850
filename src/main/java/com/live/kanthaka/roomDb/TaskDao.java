package com.live.kanthaka.roomDb;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes the saved locations table. Callers run it off the main thread.
 */
public class TaskDao {

    private final SQLiteDatabase database;

    TaskDao(SQLiteDatabase database) {
        this.database = database;
    }

    public List<Task> getAll() {
        List<Task> tasks = new ArrayList<>();
        Cursor cursor = database.query(AppDatabase.TABLE_TASK, new String[]{"address", "latitude", "longitude"},
                null, null, null, null, "id");
        try {
            while (cursor.moveToNext()) {
                Task task = new Task();
                task.setAddress(cursor.getString(0));
                task.setLatitude(cursor.getString(1));
                task.setLongitude(cursor.getString(2));
                tasks.add(task);
            }
        } finally {
            cursor.close();
        }
        return tasks;
    }

    public void insert(Task task) {
        ContentValues values = new ContentValues();
        values.put("address", task.getAddress());
        values.put("latitude", task.getLatitude());
        values.put("longitude", task.getLongitude());
        database.insert(AppDatabase.TABLE_TASK, null, values);
    }
}
