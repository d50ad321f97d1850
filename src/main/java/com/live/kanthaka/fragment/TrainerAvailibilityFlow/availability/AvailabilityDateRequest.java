/*
 * Body for getTrainerCalendar, sent by both FetchAvailabilityPresenter and FetchSchedulePresenter.
 * Callers fill UserId and Date through the setters, since the class has no getters.
 */
package com.live.kanthaka.fragment.TrainerAvailibilityFlow.availability;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AvailabilityDateRequest {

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
