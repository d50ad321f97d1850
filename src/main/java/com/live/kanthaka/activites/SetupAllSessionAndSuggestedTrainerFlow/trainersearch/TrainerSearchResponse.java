package com.live.kanthaka.activites.SetupAllSessionAndSuggestedTrainerFlow.trainersearch;

import c.h.d.a.a_2;
import c.h.d.a.c_2;

import java.util.List;

public class TrainerSearchResponse {

    @a_2
    @c_2("TrainerDetails")
    private List<TrainerDetails> trainerDetails = null;

    @a_2
    @c_2("Status")
    private Integer status;

    @a_2
    @c_2("Message")
    private String message;

    public String getMessage() {
        return message;
    }

    public Integer getStatus() {
        return status;
    }

    public List<TrainerDetails> getTrainerDetails() {
        return trainerDetails;
    }
}
