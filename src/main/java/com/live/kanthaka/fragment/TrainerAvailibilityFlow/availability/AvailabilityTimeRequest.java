/*
 * Body that addAvailability sends to addTrainerAvailabilityAfterSignup: a time range as TimeFrom
 * and TimeTo strings plus UserId and TrainerUserId, each filled through its own setter.
 */
package com.live.kanthaka.fragment.TrainerAvailibilityFlow.availability;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AvailabilityTimeRequest {

    @Expose
    @SerializedName("TimeFrom")
    private String timeFrom;
    @Expose
    @SerializedName("TimeTo")
    private String timeTo;
    /**
     * Both id fields are Integer, so an id left unset is null rather than zero.
     */
    @Expose
    @SerializedName("UserId")
    private Integer userId;
    @Expose
    @SerializedName("TrainerUserId")
    private Integer trainerUserId;

    public void setTrainerUserId(Integer trainerUserId) {
        this.trainerUserId = trainerUserId;
    }

    public void setTimeFrom(String timeFrom) {

        this.timeFrom = timeFrom;


    }

    public void setUserId(Integer userId) {

        this.userId = userId;


    }

    public void setTimeTo(String timeTo) {
        this.timeTo = timeTo;
    }

}
