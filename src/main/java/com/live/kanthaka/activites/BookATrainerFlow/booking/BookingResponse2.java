/*
 * Gson model of the booking reply that BookTrainerCallback hands to onSuccess. It maps the JSON
 * keys "Message" and "Status", and exposes only the status.
 */
package com.live.kanthaka.activites.BookATrainerFlow.booking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BookingResponse2 {

    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("Status")
    @Expose
    private Integer status;

    public Integer getStatus() {
        return status;
    }

}
