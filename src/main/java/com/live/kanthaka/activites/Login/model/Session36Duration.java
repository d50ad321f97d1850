/*
 * Holds the two values under "Hour_1" and "Minute_45" for the "Session_36" package as strings;
 * Gson leaves either null when its key is missing.
 */
package com.live.kanthaka.activites.Login.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Session36Duration {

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
