package com.live.kanthaka.roomDb;

import androidx.room.Database;
import androidx.room.RoomDatabase;

/**
 * The app's local Room database; it holds the training locations the client has saved.
 */
@Database(entities = {Task.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    public abstract TaskDao taskDao();
}
