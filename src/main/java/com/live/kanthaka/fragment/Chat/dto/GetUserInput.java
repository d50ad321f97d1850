/*
 * Request body for a paged user list, which Gson sends as three JSON string values keyed
 * PageIndex, PageSize and UserId. Only setters and toString are provided.
 */
package com.live.kanthaka.fragment.Chat.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetUserInput {

    @Expose
    @SerializedName("PageIndex")
    private String pageIndex;
    @Expose
    @SerializedName("PageSize")
    private String pageSize;

    @Expose
    @SerializedName("UserId")
    private String userId;

    public void setPageIndex(String pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // Uses the JSON key names as labels and shows an unset field as 'null'.
        return "GetUserInput{" +
                "PageIndex='" + pageIndex + '\'' +
                ", PageSize='" + pageSize + '\'' +
                ", UserId='" + userId + '\'' +
                '}';
    }
}
