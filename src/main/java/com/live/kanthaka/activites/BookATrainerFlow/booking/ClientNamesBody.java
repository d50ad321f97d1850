/*
 * Carries the single "UserId" value that ClientNamesRequest sends to
 * checkClientNewReferralRewards; it stays null until setUserId is called.
 */
package com.live.kanthaka.activites.BookATrainerFlow.booking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClientNamesBody {

    @Expose
    @SerializedName("UserId")
    private Integer userId;

    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
