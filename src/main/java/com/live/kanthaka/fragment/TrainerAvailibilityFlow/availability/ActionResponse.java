/*
 * Gson model for the reply that RemoveAvailabilityCallback parses after deleteTrainerAvailability.
 * Only Message and Status can be read, and Status is null when the key is absent.
 */
package com.live.kanthaka.fragment.TrainerAvailibilityFlow.availability;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ActionResponse {
    @Expose
    @SerializedName("UserId")
    private Integer userId;
    @Expose
    @SerializedName("Message")
    private String message;
    @Expose
    @SerializedName("Status")
    private Integer status;

    public String getMessage() {
        return this.message;
    }

    public Integer getStatus() {
        return this.status;
    }
}
