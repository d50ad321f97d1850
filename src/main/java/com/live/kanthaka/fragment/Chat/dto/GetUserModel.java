/*
 * One entry of a user or chat list decoded by Gson, with every field held as a String regardless
 * of what it represents. Getters cover only part of the fields. The rest, such as createdDate,
 * profilePictureStandard, timeInUnixTimestamp and badgeCount, are reachable here only through
 * toString or reflection. No setters exist, so instances come from JSON decoding.
 */
package com.live.kanthaka.fragment.Chat.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetUserModel {

    /**
     * Held as a String, unlike the Boolean under the same key in ConversationMessage. A JSON true
     * arrives as the text "true" through Gson's string coercion, so callers compare text, e.g.
     * "true".equals(value).
     */
    @Expose
    @SerializedName("AllowUserToSendMessage")
    private String allowUserToSendMessage;
    @Expose
    @SerializedName("ChatId")
    private String chatId;
    @Expose
    @SerializedName("CreatedDate")
    private String createdDate;
    @Expose
    @SerializedName("MessageText")
    private String messageText;
    @Expose
    @SerializedName("ProfileName")
    private String profileName;
    @Expose
    @SerializedName("ProfilePictureStandard")
    private String profilePictureStandard;
    @Expose
    @SerializedName("ProfilePictureThumbnail")
    private String profilePictureThumbnail;
    @Expose
    @SerializedName("TimeInText")
    private String timeInText;
    @Expose
    @SerializedName("TimeInUnixTimestamp")
    private String timeInUnixTimestamp;
    /**
     * A count carried as text, so arithmetic needs Integer.parseInt, which throws
     * NumberFormatException on null or non-numeric values.
     */
    @Expose
    @SerializedName("UnreadMessagesCount")
    private String unreadMessagesCount;
    @Expose
    @SerializedName("UserId")
    private String userId;
    /**
     * The only snake_case key in this class. Changing the annotation string to match the others
     * would stop Gson from filling this field.
     */
    @Expose
    @SerializedName("badge_count")
    private String badgeCount;

    public String getAllowUserToSendMessage() {
        return allowUserToSendMessage;
    }

    public String getChatId() {
        return chatId;
    }

    public String getMessageText() {
        return messageText;
    }

    public String getTimeInText() {
        return timeInText;
    }

    public String getProfileName() {
        return profileName;
    }

    public String getProfilePictureThumbnail() {
        return profilePictureThumbnail;
    }

    public String getUnreadMessagesCount() {
        return unreadMessagesCount;
    }

    public String getUserId() {
        return userId;
    }

    @Override
    public String toString() {
        return "GetUserModel{" +
                "AllowUserToSendMessage='" + allowUserToSendMessage + '\'' +
                ", ChatId='" + chatId + '\'' +
                ", CreatedDate='" + createdDate + '\'' +
                ", MessageText='" + messageText + '\'' +
                ", ProfileName='" + profileName + '\'' +
                ", ProfilePictureStandard='" + profilePictureStandard + '\'' +
                ", ProfilePictureThumbnail='" + profilePictureThumbnail + '\'' +
                ", TimeInText='" + timeInText + '\'' +
                ", TimeInUnixTimestamp='" + timeInUnixTimestamp + '\'' +
                ", UnreadMessagesCount='" + unreadMessagesCount + '\'' +
                ", UserId='" + userId + '\'' +
                ", badge_count='" + badgeCount + '\'' +
                '}';
    }
}
