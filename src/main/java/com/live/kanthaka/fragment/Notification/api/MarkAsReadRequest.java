/*
 * Request body for marking notifications as read: the user's id and the notification ids to
 * update, mapped to the JSON keys UserId and NotificationIds.
 */
package com.live.kanthaka.fragment.Notification.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MarkAsReadRequest {

    @SerializedName("UserId")
    @Expose
    private Integer userId;
    @SerializedName("NotificationIds")
    @Expose
    private List<Integer> notificationIds = null;

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setNotificationIds(List<Integer> notificationIds) {
        this.notificationIds = notificationIds;
    }
}
