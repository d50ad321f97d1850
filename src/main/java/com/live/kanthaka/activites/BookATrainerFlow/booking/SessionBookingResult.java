/*
 * Holds the server's reply to a session booking. Gson reads it from the JSON keys named in
 * @SerializedName, and SessionBookingCallback passes it to the listener. Besides status and
 * message it repeats many booking details plus SessionId and TransactionId, but only status,
 * message, booking id and price have getters.
 */
package com.live.kanthaka.activites.BookATrainerFlow.booking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SessionBookingResult {

    @Expose
    @SerializedName("Status")
    private Integer status;
    @Expose
    @SerializedName("Message")
    private String message;
    @Expose
    @SerializedName("TrainerUserId")
    private Integer trainerUserId;
    @Expose
    @SerializedName("ClientUserId")
    private Integer clientUserId;
    @Expose
    @SerializedName("BookingId")
    private Integer bookingId;
    /**
     * Price is a Double while SessionBookingBody sends an int, so a JSON 499 reads as 499.0.
     */
    @Expose
    @SerializedName("Price")
    private Double price;
    @Expose
    @SerializedName("SessionDate")
    private String sessionDate;
    @Expose
    @SerializedName("SessionId")
    private Integer sessionId;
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
    @SerializedName("SessionTime")
    private String sessionTime;
    @Expose
    @SerializedName("TrainingTypeName")
    private String trainingTypeName;
    @Expose
    @SerializedName("TransactionId")
    private String transactionId;
    @Expose
    @SerializedName("Address")
    private String address;
    @Expose
    @SerializedName("ShareHealthInfo")
    private Boolean shareHealthInfo;

    /**
     * Returns null when the reply has no BookingId key; unboxing that null into an int throws
     * NullPointerException.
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
