/*
 * Reply to saveTrainerAvailability, built by SaveDetailedAvailabilityCallback. Besides Message and
 * Status, it carries the TrainerAvaialabilityData slots, read through getTrainerAvailabilityData.
 */
package com.live.kanthaka.fragment.TrainerAvailibilityFlow.availability;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AvailabilityDetailsResponse {

    @Expose
    @SerializedName("Message")
    private String message;
    @Expose
    @SerializedName("Status")
    private Integer status;
    /**
     * Typed as a List of Object, so Gson fills it with its generic types such as maps, strings and
     * numbers. The key's spelling must match the JSON exactly as written.
     */
    @Expose
    @SerializedName("ExistingAvaialabilityData")
    private List<Object> existingAvailabilityData = null;
    @Expose
    @SerializedName("TrainerAvaialabilityData")
    private List<TrainerAvailabilitySlot> trainerAvailabilityData = null;

    public String getMessage() {
        return this.message;
    }

    public Integer getStatus() {
        return this.status;
    }

    public List<TrainerAvailabilitySlot> getTrainerAvailabilityData() {
        return this.trainerAvailabilityData;
    }
}
