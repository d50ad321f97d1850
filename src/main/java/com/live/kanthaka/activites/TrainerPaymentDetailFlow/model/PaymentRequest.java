/*
 * Request body for the trainer payments call; Gson writes each field under its SerializedName, so
 * PageIndex, PageSize, UserId and TrainerUserId are the names on the wire.
 */
package com.live.kanthaka.activites.TrainerPaymentDetailFlow.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentRequest {

    /**
     * The fields are boxed Integers, so any that no setter fills stay null and are left out of the
     * JSON under Gson's default settings.
     */
    @Expose
    @SerializedName("PageIndex")
    private Integer pageIndex;
    @Expose
    @SerializedName("PageSize")
    private Integer pageSize;
    @Expose
    @SerializedName("UserId")
    private Integer userId;
    @Expose
    @SerializedName("TrainerUserId")
    private Integer trainerUserId;

    public void setPageIndex(Integer pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setTrainerUserId(Integer trainerUserId) {
        this.trainerUserId = trainerUserId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
