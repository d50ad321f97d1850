/*
 * One availability slot as read from TrainerAvaialabilityData lists or held in
 * AvailabilityDateGroup: a date, an id, a time range and a booking flag. It also carries
 * checkSelect and datecheck, which the setters let code change after parsing. Every field has both
 * a setter and a getter.
 */
package com.live.kanthaka.fragment.TrainerAvailibilityFlow.availability;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TrainerAvailabilitySlot {

    @Expose
    @SerializedName("AvailabilityDate")
    private String availabilityDate;

    /**
     * Integer, so it is null when the reply omits the key.
     */
    @Expose
    @SerializedName("AvailabilityId")
    private Integer availabilityId;
    /**
     * Primitive booleans start as false when the key is absent, so a slot reads as unselected and
     * unbooked unless the JSON says otherwise.
     */
    @Expose
    @SerializedName("checkSelect")
    private boolean checkSelect;
    /**
     * This key is all lower case, unlike the capitalised keys beside it, and must match the JSON
     * as written.
     */
    @Expose
    @SerializedName("datecheck")
    private String dateCheck;
    @Expose
    @SerializedName("IsSessionBooked")
    private boolean sessionBooked;

    @Expose
    @SerializedName("TimeFrom")
    private String timeFrom;
    @Expose
    @SerializedName("TimeTo")
    private String timeTo;

    public String getAvailabilityDate() {
        return availabilityDate;
    }

    public void setAvailabilityId(Integer availabilityId) {
        this.availabilityId = availabilityId;
    }

    public void setAvailabilityDate(String availabilityDate) {
        this.availabilityDate = availabilityDate;
    }

    public void setCheckSelect(boolean checkSelect) {
        this.checkSelect = checkSelect;
    }

    public Integer getAvailabilityId() {
        return availabilityId;
    }

    public void setDateCheck(String dateCheck) {
        this.dateCheck = dateCheck;
    }

    public void setSessionBooked(boolean sessionBooked) {
        this.sessionBooked = sessionBooked;
    }

    public String getDateCheck() {
        return dateCheck;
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

    public boolean isCheckSelect() {
        return checkSelect;
    }

    public boolean isSessionBooked() {
        return sessionBooked;
    }
}
