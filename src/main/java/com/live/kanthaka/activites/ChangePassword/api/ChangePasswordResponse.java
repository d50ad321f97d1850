/*
 * Reply body of the change-password call as mapped by Gson; the activity reads only Status and
 * Message.
 */
package com.live.kanthaka.activites.ChangePassword.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChangePasswordResponse {
    @SerializedName("Data")
    @Expose
    private String data;

    @SerializedName("Message")
    @Expose
    private String message;

    /**
     * Boxed, so it stays null when the JSON has no Status key.
     */
    @SerializedName("Status")
    @Expose
    private Long status;

    public String getMessage() {
        return message;
    }

    public Long getStatus() {
        return status;
    }
}
