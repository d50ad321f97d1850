/*
 * Request body for the device call. DeviceService passes it to the ApiService logout call, and its
 * fields carry the JSON keys UserId, DeviceId and DeviceType.
 */
package com.live.kanthaka.activites.Setting.device;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeviceInfo {

    @Expose
    @SerializedName("UserId")
    private Integer userId;

    @Expose
    @SerializedName("DeviceId")
    private String deviceId;

    @Expose
    @SerializedName("DeviceType")
    private String deviceType;

    /**
     * These are setters only, so any field never set stays null.
     */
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
