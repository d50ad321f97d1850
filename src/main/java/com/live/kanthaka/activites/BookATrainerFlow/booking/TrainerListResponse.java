/*
 * Gson model of the trainer search reply: a message, a status code and the list of TrainerDetails.
 */
package com.live.kanthaka.activites.BookATrainerFlow.booking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TrainerListResponse {



    @SerializedName("Message")
    @Expose
    private String message;
    /**
     * The status is a boxed Long here, where the other replies use Integer. It is null when
     * "Status" is absent.
     */
    @SerializedName("Status")
    @Expose
    private Long status;
    /**
     * The list is null when the reply has no "TrainerDetails" key, so callers need to check it
     * before iterating.
     */
    @SerializedName("TrainerDetails")
    @Expose
    private List<TrainerDetails> trainerDetails = null;

    public String getMessage() {
        return message;
    }

    public Long getStatus() {
        return status;
    }

    public List<TrainerDetails> getTrainerDetails() {
        return trainerDetails;
    }
}
