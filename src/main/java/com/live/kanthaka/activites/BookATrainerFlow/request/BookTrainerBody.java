/*
 * Request payload sent by BookTrainerRequest. It carries the client, trainer and acting user ids;
 * Gson writes each under its capitalized key and leaves out any that stay null.
 */
package com.live.kanthaka.activites.BookATrainerFlow.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BookTrainerBody {

    @SerializedName("ClientUserId")
    @Expose
    private Integer clientUserId;
    @SerializedName("TrainerUserId")
    @Expose
    private Integer trainerUserId;
    @SerializedName("UserId")
    @Expose
    private Integer userId;

    public void setClientUserId(Integer clientUserId) {
        this.clientUserId = clientUserId;
    }

    public void setTrainerUserId(Integer trainerUserId) {
        this.trainerUserId = trainerUserId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

}
