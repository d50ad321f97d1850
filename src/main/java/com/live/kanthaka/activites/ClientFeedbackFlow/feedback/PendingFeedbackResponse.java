/*
 * Gson target for the pending-feedback reply: a Message string, a Status code and the
 * PendingFeedbackData list. The list stays null when that key is absent, so check it before
 * iterating.
 */
package com.live.kanthaka.activites.ClientFeedbackFlow.feedback;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PendingFeedbackResponse {

    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("PendingFeedbackData")
    @Expose
    private List<PendingFeedbackItem> pendingFeedbackData = null;
    @SerializedName("Status")
    @Expose
    private Integer status;

    public String getMessage() {
        return message;
    }

    public List<PendingFeedbackItem> getPendingFeedbackData() {
        return pendingFeedbackData;
    }

    public Integer getStatus() {
        return status;
    }
}
