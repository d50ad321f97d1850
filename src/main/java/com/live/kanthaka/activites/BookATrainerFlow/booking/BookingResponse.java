/*
 * Maps the server's JSON reply to a package checkout into fields by @SerializedName key;
 * BookingCheckoutCallback fills it with Gson and passes it to the listener. Only status, message,
 * booking id and price have getters. The other fields share keys with BookingCheckoutBody, plus
 * TransactionId, and none of them can be read from Java.
 */
package com.live.kanthaka.activites.BookATrainerFlow.booking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BookingResponse {

    @Expose
    @SerializedName("Status")
    private Integer status;
    @Expose
    @SerializedName("Message")
    private String message;
    @Expose
    @SerializedName("IsMasterTrainer")
    private Boolean isMasterTrainer;
    @Expose
    @SerializedName("ClientUserId")
    private Integer clientUserId;
    @Expose
    @SerializedName("CustomerId")
    private String customerId;
    @Expose
    @SerializedName("BookingId")
    private Integer bookingId;
    /**
     * Price is a Double here though the checkout body sends an Integer, so a JSON 499 reads as
     * 499.0 and a fractional value such as 499.5 is kept.
     */
    @Expose
    @SerializedName("Price")
    private Double price;
    @Expose
    @SerializedName("SessionCounts")
    private Integer sessionCounts;
    @Expose
    @SerializedName("Latitude")
    private String latitude;
    @Expose
    @SerializedName("SessionDuration")
    private Integer sessionDuration;
    @Expose
    @SerializedName("Longitude")
    private String longitude;
    @Expose
    @SerializedName("OfferCode")
    private String offerCode;
    @Expose
    @SerializedName("OfferValue")
    private Integer offerValue;
    @Expose
    @SerializedName("PlanTypeName")
    private String planTypeName;
    @Expose
    @SerializedName("SessionType")
    private String sessionType;
    @Expose
    @SerializedName("TrainingTypeName")
    private String trainingTypeName;
    @Expose
    @SerializedName("TransactionId")
    private String transactionId;

    /**
     * Each getter returns null when its key is absent from the reply, because Gson leaves
     * unmatched boxed fields null.
     */
    public Integer getBookingId() {
        return bookingId;
    }

    public String getMessage() {
        return message;
    }

    public Double getPrice() {
        return price;
    }

    public Integer getStatus() {
        return status;
    }
}
