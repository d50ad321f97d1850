package com.live.kanthaka.activites.booking;

import c.h.d.a.a_2;
import c.h.d.a.c_2;

/**
 * Event payload for EventSender.send. It has setters only, so any field never set stays null.
 */
public class EventRequest {

    @a_2
    @c_2("EventName")
    private String eventName;
    @a_2
    @c_2("EventValue")
    private String eventValue;
    @a_2
    @c_2("UserId")
    private Integer userId;

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setEventValue(String eventValue) {
        this.eventValue = eventValue;
    }
}
