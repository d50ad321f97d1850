/*
 * Gson model that DeviceCallback fills from a successful reply. Status and Message have getters;
 * UserId is read in but has no getter here.
 */
package com.live.kanthaka.activites.Setting.device;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeviceResponse {

    @Expose
    @SerializedName("Status")
    private Long status;

    @Expose
    @SerializedName("UserId")
    private Long userId;
    @Expose
    @SerializedName("Message")
    private String message;

    public String getMessage() {
        return message;
    }

    public Long getStatus() {
        return status;
    }
}
