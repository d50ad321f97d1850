/*
 * Holds one AvailabilityDate string together with the TrainerAvailabilitySlot list stored under
 * it. Every field has both a setter and a getter, so an instance can be filled in code or by Gson.
 */
package com.live.kanthaka.fragment.TrainerAvailibilityFlow.availability;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AvailabilityDateGroup {

    @Expose
    @SerializedName("AvailabilityDate")
    private String availabilityDate;

    /**
     * Unlike the capitalised AvailabilityDate key above, this serialized key starts in lower case.
     */
    @Expose
    @SerializedName("availabilityDateList")
    private List<TrainerAvailabilitySlot> availabilityDateList;

    public String getAvailabilityDate() {
        return availabilityDate;
    }

    public void setAvailabilityDate(String availabilityDate) {
        this.availabilityDate = availabilityDate;
    }

    public void setAvailabilityDateList(List<TrainerAvailabilitySlot> availabilityDateList) {
        this.availabilityDateList = availabilityDateList;
    }


    public List<TrainerAvailabilitySlot> getAvailabilityDateList() {
        return availabilityDateList;
    }
}
