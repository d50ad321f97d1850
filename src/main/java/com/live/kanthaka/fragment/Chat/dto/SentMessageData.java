/*
 * Describes the sent message inside a SendMessageResponse. It uses the same keys and types as
 * ConversationMessage, except that AllowUserToSendMessage is absent. All fields are private and
 * the class declares no methods, so Gson fills them by reflection and nothing else in this class
 * reads them.
 */
package com.live.kanthaka.fragment.Chat.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SentMessageData {

    @Expose
    @SerializedName("ChatId")
    private Integer chatId;
    @Expose
    @SerializedName("CreatedDate")
    private String createdDate;
    @Expose
    @SerializedName("IsSentMessage")
    private Boolean isSentMessage;
    /**
     * The key spells MessageID with a capital ID, and the mapping depends on that exact spelling.
     */
    @Expose
    @SerializedName("MessageID")
    private Integer messageId;
    @Expose
    @SerializedName("MessageText")
    private String messageText;
    @Expose
    @SerializedName("ReceiverName")
    private String receiverName;
    @Expose
    @SerializedName("ReceiverProfilePictureStandard")
    private String receiverProfilePictureStandard;
    @Expose
    @SerializedName("ReceiverProfilePictureThumbnail")
    private String receiverProfilePictureThumbnail;
    @Expose
    @SerializedName("ReceiverUserId")
    private Integer receiverUserId;
    @Expose
    @SerializedName("SenderName")
    private String senderName;
    @Expose
    @SerializedName("SenderProfilePictureStandard")
    private String senderProfilePictureStandard;
    @Expose
    @SerializedName("SenderProfilePictureThumbnail")
    private String senderProfilePictureThumbnail;
    @Expose
    @SerializedName("SenderUserId")
    private Integer senderUserId;
    @Expose
    @SerializedName("TimeInText")
    private String timeInText;
    @Expose
    @SerializedName("TimeInUnixTimestamp")
    private String timeInUnixTimestamp;
    /**
     * The key is lowercase isRead, unlike the capitalised keys beside it, and Gson's name match is
     * case-sensitive.
     */
    @Expose
    @SerializedName("isRead")
    private Boolean isRead;
}
