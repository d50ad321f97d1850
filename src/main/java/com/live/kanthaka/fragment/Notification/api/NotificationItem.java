/*
 * One notification as returned in the Notifications list: who it concerns (UserId, UserRoleId,
 * names, profile picture URLs), its text, its time in two forms, its read flag and an unread
 * count. Gson fills the fields from the SerializedName keys when a NotificationsResponse is
 * parsed. The setters let an item be built or changed after parsing.
 */
package com.live.kanthaka.fragment.Notification.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotificationItem {

    @SerializedName("FirstName")
    @Expose
    private String firstName;
    /**
     * A Boolean rather than a boolean, so it stays null when the key is absent; callers must
     * handle null as well as true and false.
     */
    @SerializedName("IsRead")
    @Expose
    private Boolean isRead;
    @SerializedName("LastName")
    @Expose
    private String lastName;
    @SerializedName("NotificationId")
    @Expose
    private Integer notificationId;
    @SerializedName("NotificationText")
    @Expose
    private String notificationText;
    @SerializedName("ProfilePictureStandard")
    @Expose
    private String profilePictureStandard;
    @SerializedName("ProfilePictureThumbnail")
    @Expose
    private String profilePictureThumbnail;
    @SerializedName("TimeInText")
    @Expose
    private String timeInText;
    /**
     * Kept as a String, so any numeric use needs parsing; a value that is absent or not numeric
     * must be handled by the caller.
     */
    @SerializedName("TimeInUnixTimestamp")
    @Expose
    private String timeInUnixTimestamp;
    /**
     * Parsed per item, so each entry in a list may carry its own copy of the unread count.
     */
    @SerializedName("UnReadNotificationsCount")
    @Expose
    private Integer unReadNotificationsCount;
    @SerializedName("UserId")
    @Expose
    private Integer userId;
    @SerializedName("UserRoleId")
    @Expose
    private Integer userRoleId;

    public String getFirstName() {
        return firstName;
    }

    /**
     * Changes only this local copy, for example after a mark-as-read request; nothing is sent to
     * the server.
     */
    public void setIsRead(Boolean isRead) {
        this.isRead = isRead;
    }

    public void setNotificationId(Integer notificationId) {
        this.notificationId = notificationId;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public Boolean getIsRead() {
        return isRead;
    }

    public void setUnReadNotificationsCount(Integer unReadNotificationsCount) {
        this.unReadNotificationsCount = unReadNotificationsCount;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setNotificationText(String notificationText) {
        this.notificationText = notificationText;
    }

    public Integer getNotificationId() {
        return notificationId;
    }

    public void setUserRoleId(Integer userRoleId) {
        this.userRoleId = userRoleId;
    }

    public void setProfilePictureStandard(String profilePictureStandard) {
        this.profilePictureStandard = profilePictureStandard;
    }

    public String getNotificationText() {
        return notificationText;
    }

    public void setProfilePictureThumbnail(String profilePictureThumbnail) {
        this.profilePictureThumbnail = profilePictureThumbnail;
    }

    public String getProfilePictureStandard() {
        return profilePictureStandard;
    }

    public void setTimeInText(String timeInText) {
        this.timeInText = timeInText;
    }

    public String getProfilePictureThumbnail() {
        return profilePictureThumbnail;
    }

    public void setTimeInUnixTimestamp(String timeInUnixTimestamp) {
        this.timeInUnixTimestamp = timeInUnixTimestamp;
    }

    public String getTimeInText() {
        return timeInText;
    }

    public String getTimeInUnixTimestamp() {
        return timeInUnixTimestamp;
    }

    public Integer getUnReadNotificationsCount() {
        return unReadNotificationsCount;
    }

    public Integer getUserId() {
        return userId;
    }

    public Integer getUserRoleId() {
        return userRoleId;
    }
}
