/*
 * Request body for the pending-feedback query. Each setter fills one field that Gson writes under
 * the key named in its @SerializedName.
 */
package com.live.kanthaka.activites.ClientFeedbackFlow.feedback;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FeedbackUserInfo {
    @SerializedName("ClientUserId")
    @Expose
    private Integer clientUserId;
    @SerializedName("UserId")
    @Expose
    private Integer userId;

    public void setClientUserId(Integer clientUserId) {
        this.clientUserId = clientUserId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
