/*
 * Parsed result of the fetch call: a Message string, an Integer Status and the list of
 * NotificationItem entries, filled by Gson from the matching keys.
 */
package com.live.kanthaka.fragment.Notification.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NotificationsResponse {
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("Status")
    @Expose
    private Integer status;
    /**
     * Stays null when the Notifications key is absent, so getNotifications can return null as well
     * as an empty list.
     */
    @SerializedName("Notifications")
    @Expose
    private List<NotificationItem> notifications = null;

    @SerializedName("badge_count_notification")
    @Expose
    private Integer badge_count;

    public String getMessage() {
        return message;
    }

    public List<NotificationItem> getNotifications() {
        return notifications;
    }

    public Integer getStatus() {
        return status;
    }
}
