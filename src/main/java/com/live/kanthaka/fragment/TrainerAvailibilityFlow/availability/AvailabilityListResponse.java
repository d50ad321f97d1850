/*
 * Reply to getTrainerCalendar, which both FetchAvailabilityCallback and FetchScheduleCallback
 * build with Gson. It carries Message and Status, a list of TrainerAvailabilitySlot and a list of
 * BookingDetails, each readable through its own getter.
 */
package com.live.kanthaka.fragment.TrainerAvailibilityFlow.availability;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AvailabilityListResponse {


    @Expose
    @SerializedName("UserId")
    private Integer userId;
    @Expose
    @SerializedName("Message")
    private String message;
    @Expose
    @SerializedName("Status")
    private Integer status;
    /**
     * Both lists stay null when their key is missing from the reply, so check for null before
     * iterating.
     */
    @Expose
    @SerializedName("TrainerAvaialabilityData")
    private List<TrainerAvailabilitySlot> trainerAvailabilityData = null;
    @Expose
    @SerializedName("TrainerSessionsData")
    private List<BookingDetails> trainerSessionsData = null;

    public String getMessage() {
        return this.message;
    }

    public Integer getStatus() {
        return this.status;
    }

    public List<TrainerAvailabilitySlot> getTrainerAvailabilityData() {
        return this.trainerAvailabilityData;
    }

    public List<BookingDetails> getTrainerSessionsData() {
        return trainerSessionsData;
    }
}
