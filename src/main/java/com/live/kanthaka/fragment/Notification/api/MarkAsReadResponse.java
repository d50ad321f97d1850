/*
 * Result of the mark-as-read call, filled by Gson from Message and Status; Status is an Integer,
 * and each field stays null when its key is absent.
 */
package com.live.kanthaka.fragment.Notification.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MarkAsReadResponse {

    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("Status")
    @Expose
    private Integer status;

    public String getMessage() {
        return message;
    }

    public Integer getStatus() {
        return status;
    }
}
