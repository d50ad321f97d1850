/*
 * Top-level result of the trainer search, parsed by SearchResponseHandler into a status code, a
 * message and a list of TrainerDetails. A field stays null when its key is absent, so
 * getTrainerDetails can return null instead of an empty list.
 */
package com.live.kanthaka.activites.SetupAllSessionAndSuggestedTrainerFlow.trainersearch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TrainerSearchResponse {

    @Expose
    @SerializedName("TrainerDetails")
    private List<TrainerDetails> trainerDetails = null;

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

    public List<TrainerDetails> getTrainerDetails() {
        return trainerDetails;
    }
}
