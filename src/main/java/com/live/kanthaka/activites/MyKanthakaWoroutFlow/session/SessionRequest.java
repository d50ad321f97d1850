/*
 * Request body for posting a session. Gson writes sessionId and userId under the keys SessionId
 * and UserId. Both fields are filled only through the setters and have no getters.
 */
package com.live.kanthaka.activites.MyKanthakaWoroutFlow.session;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SessionRequest
{
    @SerializedName("SessionId")
    @Expose
    private Integer sessionId;
    @SerializedName("UserId")
    @Expose
    private Integer userId;

    public void setSessionId(Integer sessionId) {
        this.sessionId = sessionId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
