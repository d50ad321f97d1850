/*
 * Request body that Gson serializes to send one chat message. Only setters are provided.
 */
package com.live.kanthaka.fragment.Chat.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SendMessageInput {

    /**
     * ChatId goes out as a JSON string, while the three user ids are Integers and go out as JSON
     * numbers: chatId "7" and userId 7 serialize as "7" and 7.
     */
    @Expose
    @SerializedName("ChatId")
    private String chatId;
    @Expose
    @SerializedName("MessageText")
    private String messageText;
    /**
     * An unset id stays null, and Gson omits it from the output unless serializeNulls is enabled.
     */
    @Expose
    @SerializedName("ReceiverUserId")
    private Integer receiverUserId;
    @Expose
    @SerializedName("SenderUserId")
    private Integer senderUserId;
    @Expose
    @SerializedName("UserId")
    private Integer userId;

    public void setReceiverUserId(Integer receiverUserId) {
        this.receiverUserId = receiverUserId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public void setSenderUserId(Integer senderUserId) {
        this.senderUserId = senderUserId;
    }

    public void setMessageText(String messageText) {
        this.messageText = messageText;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
