/*
 * Carries one slot change to the server, and Gson writes each field under the key in its
 * @SerializedName. The class has only setters, so it is filled and sent but not read back here.
 */
package com.live.kanthaka.fragment.TrainerAvailibilityFlow.availability;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body for changing one existing slot: its id and its new date and time range.
 */
public class AvailabilityRequest {

    /**
     * The boxed Integers stay null until set, and Gson leaves null fields out of its output by
     * default.
     */
    @Expose
    @SerializedName("UserId")
    private Integer userId;
    @Expose
    @SerializedName("TrainerUserId")
    private Integer trainerUserId;
    @Expose
    @SerializedName("AvailabilityId")
    private Integer availabilityId;
    /**
     * Written as a nested JSON object under AvailabilityDateTimeDetail.
     */
    @Expose
    @SerializedName("AvailabilityDateTimeDetail")
    private AvailabilitySlot availabilityDateTimeDetail;

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setTrainerUserId(Integer trainerUserId) {
        this.trainerUserId = trainerUserId;
    }

    public void setAvailabilityId(Integer availabilityId) {
        this.availabilityId = availabilityId;
    }

    public void setAvailabilityDateTimeDetail(AvailabilitySlot availabilityDateTimeDetail) {
        this.availabilityDateTimeDetail = availabilityDateTimeDetail;
    }
}
