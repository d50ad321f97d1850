/*
 * Holds the Status and Message values Gson reads from a successful event-logging reply. Each stays
 * null when the reply lacks that key.
 */
package com.live.kanthaka.activites.booking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EventResponse {
    @Expose
    @SerializedName("Status")
    private Integer status;
    @Expose
    @SerializedName("Message")
    private String message;

    public String getMessage() {
        return message;
    }

    public Integer getStatus() {
        return status;
    }
}
