/*
 * Builds the Room database in the file kanthaka_locations.db on the first getInstance call and
 * then returns that same instance every time. The method is synchronized, so two threads calling
 * at once cannot build two databases.
 */
package com.live.kanthaka.roomDb;

import android.content.Context;

import androidx.room.Room;

/**
 * Holds the one database of the app.
 */
public class DatabaseManager {

    private static DatabaseManager instance;
    private final AppDatabase database;

    private DatabaseManager(Context context) {
        database = Room.databaseBuilder(context, AppDatabase.class, "kanthaka_locations.db").build();
    }

    public static synchronized DatabaseManager getInstance(Context context) {
        if (instance == null) {
            // Only the application context is kept, so the singleton never holds on to an
            // activity.
            instance = new DatabaseManager(context.getApplicationContext());
        }
        return instance;
    }

    public AppDatabase getDatabase() {
        return database;
    }
}
