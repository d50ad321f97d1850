/*
 * Gson model of the reply to a share-health-info request. Message and Status have getters, while
 * ShareHealthInfo, SessionId and UserId are filled from the JSON but have no accessor.
 */
package com.live.kanthaka.fragment.ClientCalenderFlow.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShareHealthInfoResponse {
    @SerializedName("Message")
    @Expose
    private String message;

    @SerializedName("Status")
    @Expose
    private Integer status;

    @SerializedName("ShareHealthInfo")
    @Expose
    private Boolean shareHealthInfo;

    @SerializedName("SessionId")
    @Expose
    private Integer sessionId;

    @SerializedName("UserId")
    @Expose
    private Integer userId;

    /**
     *
     * @return
     * The message
     */
    public String getMessage() {
        return message;
    }

    /**
     *
     * @return
     * The status
     */
    public Integer getStatus() {
        return status;
    }

}
