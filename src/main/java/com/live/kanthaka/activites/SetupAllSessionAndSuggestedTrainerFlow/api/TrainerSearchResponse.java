/*
 * Receives the trainer search reply, which Gson fills from the Status, Message and TrainerDetails
 * keys, and exposes those values through getters only. A reply without TrainerDetails leaves that
 * list null, so callers must check it before iterating.
 */
package com.live.kanthaka.activites.SetupAllSessionAndSuggestedTrainerFlow.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.live.kanthaka.activites.SetupAllSessionAndSuggestedTrainerFlow.trainersearch.TrainerDetails;

import java.util.List;

public class TrainerSearchResponse {
    @Expose
    @SerializedName("Status")
    private Integer status;
    @Expose
    @SerializedName("Message")
    private String message;
    @Expose
    @SerializedName("TrainerDetails")
    private List<TrainerDetails> trainerDetails = null;

    public String getMessage() {
        return message;
    }

    public Integer getStatus() {
        return status;
    }

    public List<TrainerDetails> getTrainerDetails() {
        return trainerDetails;
    }
}
