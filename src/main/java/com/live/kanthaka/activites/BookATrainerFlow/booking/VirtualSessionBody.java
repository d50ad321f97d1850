/*
 * Request payload holding only the user id, sent by VirtualSessionRequest.fetchVirtualSession.
 */
package com.live.kanthaka.activites.BookATrainerFlow.booking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VirtualSessionBody {

    @SerializedName("UserId")
    @Expose
    private Integer userId;

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

}
