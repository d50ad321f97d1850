/*
 * Request payload for checking a chosen session date and time. It carries the user's location, a
 * timezone string and the user id. Gson writes each field under its capitalized key, and fields
 * that stay unset are null.
 */
package com.live.kanthaka.activites.BookATrainerFlow.booking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SessionCheckBody {

    @SerializedName("Latitude")
    @Expose
    private String latitude;
    @SerializedName("Longitude")
    @Expose
    private String longitude;
    /**
     * The date-time and the timezone are plain strings, so the caller sets their format; nothing
     * here checks it.
     */
    @SerializedName("SessionDateTime")
    @Expose
    private String sessionDateTime;
    @SerializedName("Timezone")
    @Expose
    private String timezone;
    @SerializedName("UserId")
    @Expose
    private Integer userId;

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setSessionDateTime(String sessionDateTime) {
        this.sessionDateTime = sessionDateTime;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

}
