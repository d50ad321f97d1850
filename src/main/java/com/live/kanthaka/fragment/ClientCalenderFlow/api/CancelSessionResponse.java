package com.live.kanthaka.fragment.ClientCalenderFlow.api;

import c.h.d.a.a_2;
import c.h.d.a.c_2;

/**
 * The fields have no default values, so both getters return null unless the reply supplied them.
 */
public class CancelSessionResponse {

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
