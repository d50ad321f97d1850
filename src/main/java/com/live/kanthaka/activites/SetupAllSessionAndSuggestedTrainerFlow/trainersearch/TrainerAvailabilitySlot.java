/*
 * Holds one availability entry from the trainer search JSON, with keys mapped by @SerializedName.
 * Dates and times stay as the server's strings, and nothing here parses or checks them.
 */
package com.live.kanthaka.activites.SetupAllSessionAndSuggestedTrainerFlow.trainersearch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TrainerAvailabilitySlot {

    /**
     * Gson fills this field and userId by reflection even though this class gives them no
     * accessors.
     */
    @Expose
    @SerializedName("AvailabilityId")
    private Integer availabilityId;
    @Expose
    @SerializedName("TimeTo")
    private String timeTo;
    @Expose
    @SerializedName("AvailabilityDate")
    private String availabilityDate;
    @Expose
    @SerializedName("TimeFrom")
    private String timeFrom;
    @Expose
    @SerializedName("UserId")
    private Integer userId;


    public String getAvailabilityDate() {
        return availabilityDate;
    }

    public void setTimeFrom(String timeFrom) {
        this.timeFrom = timeFrom;
    }

    public String getTimeFrom() {
        return timeFrom;
    }

    public void setTimeTo(String timeTo) {
        this.timeTo = timeTo;
    }

    public String getTimeTo() {
        return timeTo;
    }
}
