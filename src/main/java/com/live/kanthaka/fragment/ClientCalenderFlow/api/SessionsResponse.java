/*
 * Client-calendar reply that Gson builds from a successful body in both session callbacks.
 */
package com.live.kanthaka.fragment.ClientCalenderFlow.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SessionsResponse {

    @Expose
    @SerializedName("Status")
    private Integer status;
    @Expose
    @SerializedName("Message")
    private String message;
    @Expose
    @SerializedName("UserId")
    private Integer userId;
    /**
     * Stays null when ClientSessionsData is missing, so check for null before iterating. An empty
     * array gives an empty list.
     */
    @Expose
    @SerializedName("ClientSessionsData")
    private List<ClientSessionDatum> clientSessionsData = null;
    /**
     * Untyped elements, so Gson fills them with maps, lists, strings, doubles or booleans.
     */
    @Expose
    @SerializedName("EatingHabitData")
    private List<Object> eatingHabitData = null;
    @Expose
    @SerializedName("LifeStyleData")
    private List<Object> lifeStyleData = null;

    public List<ClientSessionDatum> getClientSessionsData() {
        return clientSessionsData;
    }

    public String getMessage() {
        return message;
    }

    public Integer getStatus() {
        return status;
    }
}
