/*
 * Gson target for the reply to a rating save. It holds the ClientUserId, Rating, SessionId and
 * TrainerUserId plus Message and Status, but only Status has a getter.
 */
package com.live.kanthaka.activites.ClientFeedbackFlow.feedback;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RatingResponse {

    @SerializedName("ClientUserId")
    @Expose
    private Integer clientUserId;
    @SerializedName("Rating")
    @Expose
    private Double rating;
    @SerializedName("SessionId")
    @Expose
    private Integer sessionId;
    @SerializedName("TrainerUserId")
    @Expose
    private Integer trainerUserId;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("Status")
    @Expose
    private Integer status;

    public Integer getStatus() {
        return status;
    }
}
