package com.live.kanthaka.activites.ClientPaymentDetailsFlow.model;

import c.h.d.a.a_2;
import c.h.d.a.c_2;

import java.util.List;

/**
 * Status is carried inside the payload. The activity treats only 200 as success and otherwise
 * shows Message.
 */
public class PaymentListResponse {


    @a_2
    @c_2("Status")
    private Integer status;


    @a_2
    @c_2("Message")
    private String message;


    @a_2
    @c_2("Payments")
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
