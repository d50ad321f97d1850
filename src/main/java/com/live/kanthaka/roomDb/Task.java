/*
 * A Room entity for one saved location, which TaskDao reads and inserts in the task table. Room
 * reaches the public id directly and the three private fields through their getters and setters.
 */
package com.live.kanthaka.roomDb;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One saved training location: its address and its coordinates, kept as text.
 */
@Entity
public class Task {

    /**
     * A new Task keeps id 0, so Room assigns the next key when TaskDao.insert runs.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    private String address;
    /**
     * Latitude and longitude are stored as text, so callers must parse them before using them as
     * numbers.
     */
    private String latitude;
    private String longitude;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
