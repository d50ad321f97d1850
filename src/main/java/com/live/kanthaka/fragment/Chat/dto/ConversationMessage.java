/*
 * Holds one chat message decoded by Gson from a JSON object. Each @SerializedName string must
 * match its wire key exactly, including case, while the Java field names can change freely. Every
 * field is a boxed type, so a key missing from the JSON leaves the field null rather than false or
 * 0. Public getters and setters give read and write access to most fields, so an instance can also
 * be filled in code instead of from JSON.
 */
package com.live.kanthaka.fragment.Chat.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConversationMessage {

    @Expose
    @SerializedName("AllowUserToSendMessage")
    private Boolean allowUserToSendMessage;
    /**
     * No getter or setter touches chatId, so it is only set by Gson's reflective field access and
     * read the same way when the object is serialized.
     */
    @Expose
    @SerializedName("ChatId")
    private Integer chatId;
    @Expose
    @SerializedName("CreatedDate")
    private String createdDate;
    /**
     * Boxed Boolean: when the key is absent, getIsSentMessage returns null, so a check like if
     * (msg.getIsSentMessage()) throws NullPointerException on auto-unboxing.
     * Boolean.TRUE.equals(...) treats null as false.
     */
    @Expose
    @SerializedName("IsSentMessage")
    private Boolean isSentMessage;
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
    /**
     * Carried as a String even though the key names a Unix timestamp, so ordering needs parsing
     * first. As text, "100" sorts before "99", the reverse of their numeric order.
     */
    @Expose
    @SerializedName("TimeInUnixTimestamp")
    private String timeInUnixTimestamp;
    /**
     * The JSON key is lowercase isRead while every other key here starts with a capital letter.
     * Gson matches names case-sensitively, so an IsRead key would not fill this field.
     */
    @Expose
    @SerializedName("isRead")
    private Boolean isRead;

    public Boolean getAllowUserToSendMessage() {
        return allowUserToSendMessage;
    }

    public void setAllowUserToSendMessage(Boolean allowUserToSendMessage) {
        this.allowUserToSendMessage = allowUserToSendMessage;
    }

    public void setMessageId(Integer messageId) {
        this.messageId = messageId;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setIsRead(Boolean isRead) {
        this.isRead = isRead;
    }

    public void setReceiverUserId(Integer receiverUserId) {
        this.receiverUserId = receiverUserId;
    }

    public void setMessageText(String messageText) {
        this.messageText = messageText;
    }

    /**
     * Null when the isRead key was missing, so callers must not unbox the result directly.
     */
    public Boolean getIsRead() {
        return isRead;
    }

    public void setIsSentMessage(Boolean isSentMessage) {
        this.isSentMessage = isSentMessage;
    }

    public void setSenderUserId(Integer senderUserId) {
        this.senderUserId = senderUserId;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public Boolean getIsSentMessage() {
        return isSentMessage;
    }

    public void setReceiverProfilePictureStandard(String receiverProfilePictureStandard) {
        this.receiverProfilePictureStandard = receiverProfilePictureStandard;
    }

    public Integer getMessageId() {
        return messageId;
    }

    public void setReceiverProfilePictureThumbnail(String receiverProfilePictureThumbnail) {
        this.receiverProfilePictureThumbnail = receiverProfilePictureThumbnail;
    }

    public String getMessageText() {
        return messageText;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setSenderProfilePictureStandard(String senderProfilePictureStandard) {
        this.senderProfilePictureStandard = senderProfilePictureStandard;
    }

    public String getReceiverProfilePictureStandard() {
        return receiverProfilePictureStandard;
    }

    public void setSenderProfilePictureThumbnail(String senderProfilePictureThumbnail) {
        this.senderProfilePictureThumbnail = senderProfilePictureThumbnail;
    }

    public String getReceiverProfilePictureThumbnail() {
        return receiverProfilePictureThumbnail;
    }

    public void setTimeInText(String timeInText) {
        this.timeInText = timeInText;
    }

    public Integer getReceiverUserId() {
        return receiverUserId;
    }

    public void setTimeInUnixTimestamp(String timeInUnixTimestamp) {
        this.timeInUnixTimestamp = timeInUnixTimestamp;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getSenderProfilePictureStandard() {
        return senderProfilePictureStandard;
    }

    public String getSenderProfilePictureThumbnail() {
        return senderProfilePictureThumbnail;
    }

    public Integer getSenderUserId() {
        return senderUserId;
    }

    public String getTimeInText() {
        return timeInText;
    }

    public String getTimeInUnixTimestamp() {
        return timeInUnixTimestamp;
    }
}
