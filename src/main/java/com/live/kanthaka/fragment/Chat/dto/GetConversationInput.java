/*
 * Request body for fetching one page of a conversation, serialized by Gson under the keys given by
 * @SerializedName. All six values are Strings, so an id set as "42" goes out as the JSON string
 * "42", not the number 42. Only setters are provided, and toString is the sole read path.
 */
package com.live.kanthaka.fragment.Chat.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetConversationInput {

    @Expose
    @SerializedName("ChatId")
    private String chatId;
    @Expose
    @SerializedName("PageIndex")
    private String pageIndex;
    @Expose
    @SerializedName("PageSize")
    private String pageSize;
    @Expose
    @SerializedName("ReceiverUserId")
    private String receiverUserId;
    @Expose
    @SerializedName("SenderUserId")
    private String senderUserId;
    @Expose
    @SerializedName("UserId")
    private String userId;

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public void setPageIndex(String pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setReceiverUserId(String receiverUserId) {
        this.receiverUserId = receiverUserId;
    }

    public void setSenderUserId(String senderUserId) {
        this.senderUserId = senderUserId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // Prints each field under its JSON key in single quotes. An unset field appears as 'null'
        // because string concatenation renders a null reference that way.
        return "GetConversationInput{" +
                "ChatId='" + chatId + '\'' +
                ", PageIndex='" + pageIndex + '\'' +
                ", PageSize='" + pageSize + '\'' +
                ", ReceiverUserId='" + receiverUserId + '\'' +
                ", SenderUserId='" + senderUserId + '\'' +
                ", UserId='" + userId + '\'' +
                '}';
    }
}
