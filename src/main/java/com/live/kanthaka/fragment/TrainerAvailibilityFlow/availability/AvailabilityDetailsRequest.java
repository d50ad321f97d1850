/*
 * Body that SaveDetailedAvailabilityPresenter sends to saveTrainerAvailability: two user ids plus
 * a list of AvailabilitySlot date and time ranges, each set through its own setter.
 */
package com.live.kanthaka.fragment.TrainerAvailibilityFlow.availability;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AvailabilityDetailsRequest {

    @Expose
    @SerializedName("UserId")
    private Integer userId;
    @Expose
    @SerializedName("TrainerUserId")
    private Integer trainerUserId;
    /**
     * The JSON key is singular, although it carries the whole list. The field stays null until
     * setAvailabilityDateTimeDetails is called.
     */
    @Expose
    @SerializedName("AvailabilityDateTimeDetail")
    private List<AvailabilitySlot> availabilityDateTimeDetails = null;

    public void setTrainerUserId(Integer trainerUserId) {
        this.trainerUserId = trainerUserId;
    }

    public void setAvailabilityDateTimeDetails(List<AvailabilitySlot> availabilityDateTimeDetails) {
        this.availabilityDateTimeDetails = availabilityDateTimeDetails;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
