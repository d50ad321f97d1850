/*
 * Gson target for the send-message reply, exposing the message text and a status held as a Long,
 * so a missing Status key yields null.
 */
package com.live.kanthaka.fragment.Chat.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SendMessageResponse {

    @Expose
    @SerializedName("Message")
    private String message;
    @Expose
    @SerializedName("SentMessageData")
    private SentMessageData sentMessageData;
    @Expose
    @SerializedName("Status")
    private Long status;

    public String getMessage() {
        return message;
    }

    public Long getStatus() {
        return status;
    }
}
