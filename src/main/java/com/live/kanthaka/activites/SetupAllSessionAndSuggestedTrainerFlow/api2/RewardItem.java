/*
 * One entry of the Rewards list in RewardsResponse, mapping ClientName and SessionDate from the
 * JSON. SessionDate stays a raw string, so any date display or comparison needs parsing by the
 * caller.
 */
package com.live.kanthaka.activites.SetupAllSessionAndSuggestedTrainerFlow.api2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RewardItem {

    @SerializedName("ClientName")
    @Expose
    private String clientName;
    @SerializedName("SessionDate")
    @Expose
    private String sessionDate;

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public String getSessionDate() {
        return sessionDate;
    }

    public void setSessionDate(String sessionDate) {
        this.sessionDate = sessionDate;
    }

}
