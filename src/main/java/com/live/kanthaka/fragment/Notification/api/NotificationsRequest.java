/*
 * Request body for one page of notifications, holding the page index, page size and user id,
 * mapped to the JSON keys PageIndex, PageSize and UserId.
 */
package com.live.kanthaka.fragment.Notification.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotificationsRequest {

    /**
     * Each field is a nullable Integer, so a setter that is never called leaves that value null.
     */
    @SerializedName("PageIndex")
    @Expose
    private Integer pageIndex;
    @SerializedName("PageSize")
    @Expose
    private Integer pageSize;
    @SerializedName("UserId")
    @Expose
    private Integer userId;

    public void setPageIndex(Integer pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    /**
     * Produces text such as GetNotiInput{pageIndex=1, pageSize=20, userId=5}, with the label
     * GetNotiInput rather than the class name.
     */
    @Override
    public String toString() {
        return "GetNotiInput{" +
                "pageIndex=" + pageIndex +
                ", pageSize=" + pageSize +
                ", userId=" + userId +
                '}';
    }
}
