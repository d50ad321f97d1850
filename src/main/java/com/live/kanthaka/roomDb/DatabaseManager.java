package com.live.kanthaka.roomDb;

import android.content.Context;

/**
 * Holds the one database of the app.
 */
public class DatabaseManager {

    private static DatabaseManager instance;
    private final AppDatabase database;

    private DatabaseManager(Context context) {
        database = new AppDatabase(context);
    }

    public static synchronized DatabaseManager getInstance(Context context) {
        if (instance == null) {
            instance = new DatabaseManager(context.getApplicationContext());
        }
        return instance;
    }

    public AppDatabase getDatabase() {
        return database;
    }
}
