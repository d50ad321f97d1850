package com.live.kanthaka.fragment.ClientCalenderFlow.api;

import c.h.d.a.a_2;
import c.h.d.a.c_2;

/**
 * Values go in only through the setters. A field that is never set stays null.
 */
public class CancelSessionRequest {

    @a_2
    @c_2("SessionId")
    private Integer sessionId;
    @a_2
    @c_2("CancelationMessage")
    private String cancelationMessage;
    @a_2
    @c_2("UserId")
    private Integer userId;

    public void setSessionId(Integer sessionId) {
        this.sessionId = sessionId;
    }

    public void setCancelationMessage(String cancelationMessage) {
        this.cancelationMessage = cancelationMessage;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
