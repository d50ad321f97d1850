/*
 * Result of the delete call, filled by Gson from the Message and Status keys; Status is held as a
 * Long, and each field stays null when its key is absent.
 */
package com.live.kanthaka.fragment.Notification.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeleteNotificationsResponse {

    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("Status")
    @Expose
    private Long status;

    public String getMessage() {
        return message;
    }

    public Long getStatus() {
        return status;
    }
}
