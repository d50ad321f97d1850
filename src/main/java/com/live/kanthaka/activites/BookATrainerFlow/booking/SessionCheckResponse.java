/*
 * Gson target for the session date-time check reply: an early flag, a message and a status, each
 * null when its key is missing.
 */
package com.live.kanthaka.activites.BookATrainerFlow.booking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SessionCheckResponse {

    /**
     * This key is lowercase "isEarly", unlike the capitalized keys; Gson matches names exactly, so
     * the case must stay as it is.
     */
    @SerializedName("isEarly")
    @Expose
    private Boolean isEarly;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("Status")
    @Expose
    private Integer status;

    public Boolean getIsEarly() {
        return isEarly;
    }

    public String getMessage() {
        return message;
    }

    public Integer getStatus() {
        return status;
    }

}
