/*
 * Request body for deleting notifications: the user's id and the list of notification ids to
 * remove, mapped to the JSON keys UserId and NotificationIds.
 */
package com.live.kanthaka.fragment.Notification.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DeleteNotificationsRequest {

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
