/*
 * Gson model of the reset reply, mapped from the JSON keys "Status", "Message" and "Data". The
 * activity treats a status of 200 as success and shows Data.
 */
package com.live.kanthaka.activites.ForgotPassword.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ForgotPasswordResponse {
    @Expose
    @SerializedName("Status")
    private Long status;
    @Expose
    @SerializedName("Message")
    private String message;
    @Expose
    @SerializedName("Data")
    private String data;

    public String getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Long getStatus() {
        return status;
    }
}
