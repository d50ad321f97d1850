/*
 * Body for the client-calendar request sent by both session presenters, written by Gson as UserId
 * and Date. The date is passed as a plain string.
 */
package com.live.kanthaka.fragment.ClientCalenderFlow.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SessionsRequest {

    @Expose
    @SerializedName("UserId")
    private Integer userId;
    @Expose
    @SerializedName("Date")
    private String date;

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
