/*
 * Request body for one page of a client's reports, passed by ReportPresenter.requestReports to
 * viewAllReports. Gson writes each field under its serialized name, and any field not set stays
 * null.
 */
package com.live.kanthaka.fragment.ClientCalenderFlow.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReportPageRequest {

    @SerializedName("ClientUserId")
    @Expose
    private Integer clientUserId;
    @SerializedName("PageIndex")
    @Expose
    private Integer pageIndex;
    @SerializedName("PageSize")
    @Expose
    private Integer pageSize;
    @SerializedName("UserId")
    @Expose
    private Integer userId;


    public void setClientUserId(Integer clientUserId) {
        this.clientUserId = clientUserId;
    }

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
