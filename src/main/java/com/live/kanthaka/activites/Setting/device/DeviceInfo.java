package com.live.kanthaka.activites.Setting.device;

import c.h.d.a.a_2;
import c.h.d.a.c_2;

/**
 * Request body for sendDeviceInfo. Fields are only written here, so there are no getters.
 */
public class DeviceInfo {

    @a_2
    @c_2("UserId")
    private Integer userId;

    @a_2
    @c_2("DeviceId")
    private String deviceId;

    @a_2
    @c_2("DeviceType")
    private String deviceType;

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

}
