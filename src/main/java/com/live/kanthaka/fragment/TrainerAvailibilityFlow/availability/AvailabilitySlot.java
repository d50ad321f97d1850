/*
 * One date with a from time and a to time, collected into AvailabilityDetailsRequest. It is
 * write-only apart from toString, whose label matches the JSON key of that request's list.
 */
package com.live.kanthaka.fragment.TrainerAvailibilityFlow.availability;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AvailabilitySlot {

    @Expose
    @SerializedName("AvailabilityDate")
    private String availabilityDate;
    @Expose
    @SerializedName("TimeFrom")
    private String timeFrom;
    @Expose
    @SerializedName("TimeTo")
    private String timeTo;

    public void setAvailabilityDate(String availabilityDate) {
        this.availabilityDate = availabilityDate;
    }

    public void setTimeFrom(String timeFrom) {
        this.timeFrom = timeFrom;
    }

    public void setTimeTo(String timeTo) {
        this.timeTo = timeTo;
    }

    @Override
    public String toString() {
        // Unset fields print as a quoted null. For example, setting only the times gives
        // AvailabilityDateTimeDetail{availabilityDate='null', timeFrom='09:00', timeTo='10:00'}.
        return "AvailabilityDateTimeDetail{" +
                "availabilityDate='" + availabilityDate + '\'' +
                ", timeFrom='" + timeFrom + '\'' +
                ", timeTo='" + timeTo + '\'' +
                '}';
    }
}
