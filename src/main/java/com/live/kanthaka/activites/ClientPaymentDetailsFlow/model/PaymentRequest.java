package com.live.kanthaka.activites.ClientPaymentDetailsFlow.model;

import c.h.d.a.a_2;
import c.h.d.a.c_2;

/**
 * This is the request body for the payment list. The activity sends pages starting at 1, always
 * sizes them at 10, and puts the same id in ClientUserId and UserId.
 */
public class PaymentRequest {

    @a_2
    @c_2("PageIndex")
    private Integer pageIndex;
    @a_2
    @c_2("PageSize")
    private Integer pageSize;
    @a_2
    @c_2("ClientUserId")
    private Integer clientUserId;
    @a_2
    @c_2("UserId")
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
