/*
 * Gson model that pairs a session timezone string with a flag saying whether a session timezone
 * was selected. Both values can be read and set.
 */
package com.live.kanthaka.activites.BookATrainerFlow.booking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TimezoneSettings {

    /**
     * This is a boxed Boolean, so it stays null until it is set or parsed. The getter returns that
     * null as it is.
     */
    @SerializedName("IsSessionTimezoneSelected")
    @Expose
    private Boolean isSessionTimezoneSelected;
    @SerializedName("SessionTimezone")
    @Expose
    private String sessionTimezone;

    public String getSessionTimezone() {
        return sessionTimezone;
    }

    public void setIsSessionTimezoneSelected(Boolean isSessionTimezoneSelected) {
        this.isSessionTimezoneSelected = isSessionTimezoneSelected;
    }

    public void setSessionTimezone(String sessionTimezone) {
        this.sessionTimezone = sessionTimezone;
    }

    public Boolean getIsSessionTimezoneSelected() {
        return isSessionTimezoneSelected;
    }

}
