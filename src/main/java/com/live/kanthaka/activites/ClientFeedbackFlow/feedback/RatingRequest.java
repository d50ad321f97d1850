/*
 * Body for the trainer-rating save, passed by RatingSubmitter to saveTrainerRating. Each setter
 * fills one field that Gson writes under its @SerializedName key. The rating is a Double, so a
 * fractional value such as 4.5 is sent as given. There are no getters, because the object is only
 * serialized.
 */
package com.live.kanthaka.activites.ClientFeedbackFlow.feedback;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RatingRequest {

    @SerializedName("Rating")
    @Expose
    private Double rating;
    @SerializedName("ClientUserId")
    @Expose
    private Integer clientUserId;
    @SerializedName("SessionId")
    @Expose
    private Integer sessionId;
    @SerializedName("TrainerUserId")
    @Expose
    private Integer trainerUserId;

    @SerializedName("UserId")
    @Expose
    private Integer userId;

    public void setRating(Double rating) {
        this.rating = rating;
    }

    public void setClientUserId(Integer clientUserId) {
        this.clientUserId = clientUserId;
    }

    public void setSessionId(Integer sessionId) {
        this.sessionId = sessionId;
    }

    public void setTrainerUserId(Integer trainerUserId) {
        this.trainerUserId = trainerUserId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
