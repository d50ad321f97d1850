/*
 * Request body for the booking call. It carries only the customer id, under the JSON key
 * "CustomerId", and is filled through its setter.
 */
package com.live.kanthaka.activites.BookATrainerFlow.booking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomerRequest {

    @SerializedName("CustomerId")
    @Expose
    private String customerId;

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

}
