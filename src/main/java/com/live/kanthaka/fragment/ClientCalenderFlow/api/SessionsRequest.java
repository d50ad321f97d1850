package com.live.kanthaka.fragment.ClientCalenderFlow.api;

import c.h.d.a.a_2;
import c.h.d.a.c_2;

/**
 * Body for both session loads. Date is sent exactly as set, and nothing here checks its format.
 */
public class SessionsRequest {

    @a_2
    @c_2("UserId")
    private Integer userId;
    @a_2
    @c_2("Date")
    private String date;

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
