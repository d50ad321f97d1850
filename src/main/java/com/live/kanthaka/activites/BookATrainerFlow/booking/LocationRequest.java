/*
 * Request body for the client token call. It carries the user id and the coordinates under the
 * keys "UserId", "Latitude" and "Longitude".
 */
package com.live.kanthaka.activites.BookATrainerFlow.booking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LocationRequest {

    /**
     * The coordinates are sent as strings. Their format is whatever the caller passes, and nothing
     * here checks it.
     */
    @SerializedName("Latitude")
    @Expose
    private String latitude;
    @SerializedName("Longitude")
    @Expose
    private String longitude;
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

}
