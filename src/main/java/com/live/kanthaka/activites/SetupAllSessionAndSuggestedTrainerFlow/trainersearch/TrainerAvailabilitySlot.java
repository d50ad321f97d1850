package com.live.kanthaka.activites.SetupAllSessionAndSuggestedTrainerFlow.trainersearch;

import c.h.d.a.a_2;
import c.h.d.a.c_2;

public class TrainerAvailabilitySlot {

    @a_2
    @c_2("AvailabilityId")
    private Integer availabilityId;
    @a_2
    @c_2("TimeTo")
    private String timeTo;
    @a_2
    @c_2("AvailabilityDate")
    private String availabilityDate;
    @a_2
    @c_2("TimeFrom")
    private String timeFrom;
    @a_2
    @c_2("UserId")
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
