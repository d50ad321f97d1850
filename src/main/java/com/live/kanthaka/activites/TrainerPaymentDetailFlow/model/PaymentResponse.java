/*
 * Gson target for one page of payments: the body's Message, Status and Payments keys fill
 * read-only fields. The activity checks Status against 200, and Payments reuses PaymentDetail from
 * the client payments flow.
 */
package com.live.kanthaka.activites.TrainerPaymentDetailFlow.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.live.kanthaka.activites.ClientPaymentDetailsFlow.model.PaymentDetail;

import java.util.List;

public class PaymentResponse {

    @Expose
    @SerializedName("Message")
    private String message;
    @Expose
    @SerializedName("Status")
    private Integer status;
    /**
     * Stays null when the body has no Payments key.
     */
    @Expose
    @SerializedName("Payments")
    private List<PaymentDetail> payments = null;

    public String getMessage() {
        return message;
    }

    public List<PaymentDetail> getPayments() {
        return payments;
    }

    public Integer getStatus() {
        return status;
    }

}
