/*
 * Request body passed to bookSession, with the same keys and setters as ChallengePageRequest:
 * UserId, PageIndex and PageSize. Each is null until set, and Gson's default settings leave nulls
 * out of the JSON.
 */
package com.live.kanthaka.activites.SetupAllSessionAndSuggestedTrainerFlow.api2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PageRequest {

    @SerializedName("UserId")
    @Expose
    private Integer userId;
    @SerializedName("PageIndex")
    @Expose
    private Integer pageIndex;
    @SerializedName("PageSize")
    @Expose
    private Integer pageSize;

    public void setPageIndex(Integer pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
