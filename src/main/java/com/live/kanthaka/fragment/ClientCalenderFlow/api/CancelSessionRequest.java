/*
 * Request body for cancelling a booked session, written by Gson under the SessionId,
 * CancelationMessage and UserId keys. It has setters only, so a field that is never set stays
 * null.
 */
package com.live.kanthaka.fragment.ClientCalenderFlow.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CancelSessionRequest {

    @Expose
    @SerializedName("SessionId")
    private Integer sessionId;
    @Expose
    @SerializedName("CancelationMessage")
    private String cancelationMessage;
    @Expose
    @SerializedName("UserId")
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
