package com.live.kanthaka.activites.booking;

import c.h.d.a.a_2;
import c.h.d.a.c_2;

/**
 * Result passed to SendCallback.onSuccess. Any server message is read from here.
 */
public class EventResponse {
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
}
