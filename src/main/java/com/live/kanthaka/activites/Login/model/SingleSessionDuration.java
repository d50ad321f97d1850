/*
 * Holds the "Hour_1" and "Minute_45" values of a SingleSession block as strings; either stays null
 * when the server leaves its key out.
 */
package com.live.kanthaka.activites.Login.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SingleSessionDuration {

    @SerializedName("Hour_1")
    @Expose
    private String hour;
    @SerializedName("Minute_45")
    @Expose
    private String minute;

    public String getHour() {
        return hour;
    }

    public String getMinute() {
        return minute;
    }

}
