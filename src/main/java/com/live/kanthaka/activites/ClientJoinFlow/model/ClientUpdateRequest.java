/*
 * Gson request body that pairs a UserId with an Updates string, both set through setters, and is
 * sent by ClientUpdateService.
 */
package com.live.kanthaka.activites.ClientJoinFlow.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClientUpdateRequest {
    @Expose
    @SerializedName("UserId")
    private Integer userId;
    /**
     * Updates is a single String, so any structured changes must already be encoded as text by the
     * caller.
     */
    @Expose
    @SerializedName("Updates")
    private String updates;

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setUpdates(String updates) {
        this.updates = updates;
    }
}
