/*
 * Request body for fetchChallenges, carrying UserId, PageIndex and PageSize. It has setters only,
 * and a field left unset stays null, which Gson's default settings omit from the JSON.
 */
package com.live.kanthaka.activites.SetupAllSessionAndSuggestedTrainerFlow.api2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChallengePageRequest {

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
