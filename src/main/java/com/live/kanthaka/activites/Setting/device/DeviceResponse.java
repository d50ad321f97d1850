package com.live.kanthaka.activites.Setting.device;

import c.h.d.a.a_2;
import c.h.d.a.c_2;

/**
 * Registration reply. Only status and message have getters, and userId has none.
 */
public class DeviceResponse {

    @a_2
    @c_2("Status")
    private Long status;

    @a_2
    @c_2("UserId")
    private Long userId;
    @a_2
    @c_2("Message")
    private String message;

    public String getMessage() {
        return message;
    }

    public Long getStatus() {
        return status;
    }
}
