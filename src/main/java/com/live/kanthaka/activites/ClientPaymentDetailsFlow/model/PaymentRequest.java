/*
 * Request body for one page of payments, serialized under the SerializedName keys. The activity
 * sets all four fields before each call: PageIndex from its counter, PageSize 10, and the same
 * role id for both ClientUserId and UserId.
 */
package com.live.kanthaka.activites.ClientPaymentDetailsFlow.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentRequest {

    @Expose
    @SerializedName("PageIndex")
    private Integer pageIndex;
    @Expose
    @SerializedName("PageSize")
    private Integer pageSize;
    @Expose
    @SerializedName("ClientUserId")
    private Integer clientUserId;
    @Expose
    @SerializedName("UserId")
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
