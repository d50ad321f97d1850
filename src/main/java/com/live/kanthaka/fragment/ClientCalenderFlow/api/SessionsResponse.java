package com.live.kanthaka.fragment.ClientCalenderFlow.api;

import c.h.d.a.a_2;
import c.h.d.a.c_2;

import java.util.List;

/**
 * The lists start as null, not empty, so getClientSessionsData returns null when the reply has no
 * ClientSessionsData. EatingHabitData and LifeStyleData have no getters in this class.
 */
public class SessionsResponse {

    @a_2
    @c_2("Status")
    private Integer status;
    @a_2
    @c_2("Message")
    private String message;
    @a_2
    @c_2("UserId")
    private Integer userId;
    @a_2
    @c_2("ClientSessionsData")
    private List<ClientSessionDatum> clientSessionsData = null;
    @a_2
    @c_2("EatingHabitData")
    private List<Object> eatingHabitData = null;
    @a_2
    @c_2("LifeStyleData")
    private List<Object> lifeStyleData = null;

    public List<ClientSessionDatum> getClientSessionsData() {
        return clientSessionsData;
    }

    public String getMessage() {
        return message;
    }

    public Integer getStatus() {
        return status;
    }
}
