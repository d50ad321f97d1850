/*
 * Response wrapper that Gson fills when a conversation page is decoded: a message string, a
 * numeric status and the list of ConversationMessage items.
 */
package com.live.kanthaka.fragment.Chat.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetConversationResponse {

    @Expose
    @SerializedName("Message")
    private String message;
    @Expose
    @SerializedName("Status")
    private Integer status;

    @Expose
    @SerializedName("ChatConversationData")
    private List<ConversationMessage> chatConversationData = null;

    public List<ConversationMessage> getChatConversationData() {
        return chatConversationData;
    }

    public String getMessage() {
        return message;
    }

    public Integer getStatus() {
        return status;
    }
}
