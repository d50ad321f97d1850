/*
 * Response that Gson decodes for the user list call: a message, a status, a badge count and two
 * lists of GetUserModel, one under RecentUserChats and one under TodayUsers.
 */
package com.live.kanthaka.fragment.Chat.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetUserResponse {

    @Expose
    @SerializedName("Message")
    private String message;
    @Expose
    @SerializedName("Status")
    private Integer status;
    @Expose
    @SerializedName("badge_count")
    private String badgeCount;

    /**
     * Either list is null when its key is missing and empty when the JSON holds [].
     */
    @Expose
    @SerializedName("RecentUserChats")
    private ArrayList<GetUserModel> recentUserChats;

    @Expose
    @SerializedName("TodayUsers")
    private ArrayList<GetUserModel> todayUsers;

    public String getBadgeCount() {
        return badgeCount;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<GetUserModel> getRecentUserChats() {
        return recentUserChats;
    }

    public Integer getStatus() {
        return status;
    }

    public ArrayList<GetUserModel> getTodayUsers() {
        return todayUsers;
    }
}
