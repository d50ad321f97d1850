/*
 * Gson target for the payment list body. It holds a Status code, a Message and the Payments array,
 * each of which stays null when its key is absent.
 */
package com.live.kanthaka.activites.ClientPaymentDetailsFlow.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaymentListResponse {


    /**
     * onPaymentsLoaded compares this against 200, independently of the HTTP status.
     */
    @Expose
    @SerializedName("Status")
    private Integer status;


    @Expose
    @SerializedName("Message")
    private String message;


    @Expose
    @SerializedName("Payments")
    private List<PaymentDetail> payments = null;


    public PaymentListResponse(){

    }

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
