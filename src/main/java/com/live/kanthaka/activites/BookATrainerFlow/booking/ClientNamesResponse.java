/*
 * Holds the reply built by ClientNamesCallback: Status, Message and a ClientNames string, filled
 * by Gson from those JSON keys. Each getter returns null if its key was missing.
 */
package com.live.kanthaka.activites.BookATrainerFlow.booking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClientNamesResponse {

    @Expose
    @SerializedName("Status")
    private Integer status;
    @Expose
    @SerializedName("Message")
    private String message;
    @Expose
    @SerializedName("ClientNames")
    private String clientNames;

    /**
     * ClientNames is a single string, not a list, so any splitting into separate names is left to
     * the caller.
     */
    public String getClientNames() {
        return clientNames;
    }

    public String getMessage() {
        return message;
    }

    public Integer getStatus() {
        return status;
    }
}
