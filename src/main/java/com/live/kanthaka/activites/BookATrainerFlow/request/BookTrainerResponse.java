/*
 * Gson target for the reply to BookTrainerRequest: a favorite-trainer flag, a message, a status
 * and an alert message, each null when its key is missing.
 */
package com.live.kanthaka.activites.BookATrainerFlow.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BookTrainerResponse {

    /**
     * Boxed Boolean: true, false, or null when the reply has no such key.
     */
    @SerializedName("IsFavoriteTrainer")
    @Expose
    private Boolean isFavoriteTrainer;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("Status")
    @Expose
    private Integer status;
    @SerializedName("AlertMessage")
    @Expose
    private String alertMessage;

    public Boolean getIsFavoriteTrainer() {
        return isFavoriteTrainer;
    }

    public String getMessage() {
        return message;
    }

    public Integer getStatus() {
        return status;
    }

}
