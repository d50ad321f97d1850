/*
 * Gson request body that says whether health info is shared for one session and user. It has
 * setters only, and any field not set is left null.
 */
package com.live.kanthaka.fragment.ClientCalenderFlow.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShareHealthInfoRequest {

    @SerializedName("ShareHealthInfo")
    @Expose
    private Boolean shareHealthInfo;
    @SerializedName("SessionId")
    @Expose
    private Integer sessionId;
    @SerializedName("UserId")
    @Expose
    private Integer userId;



    public void setShareHealthInfo(Boolean shareHealthInfo) {
        this.shareHealthInfo = shareHealthInfo;
    }

    public void setSessionId(Integer sessionId) {
        this.sessionId = sessionId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

}
