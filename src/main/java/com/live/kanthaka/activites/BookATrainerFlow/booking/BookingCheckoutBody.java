/*
 * Holds the checkout details for buying a training package, with each field mapped by
 * @SerializedName to the JSON key it is sent under, such as "ClientUserId" or
 * "PaymentMethodNonce". A caller fills it only through the setters and hands it to
 * BookingCheckoutRequest.send, which passes it to the bookPackage API call. There are no getters,
 * so nothing in Java reads the values back once they are set.
 */
package com.live.kanthaka.activites.BookATrainerFlow.booking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BookingCheckoutBody {

    /**
     * Every field is a boxed type, so a field whose setter is never called stays null rather than
     * taking a default such as 0 or false.
     */
    @Expose
    @SerializedName("ClientUserId")
    private Integer clientUserId;
    @Expose
    @SerializedName("CustomerId")
    private String customerId;
    @Expose
    @SerializedName("DeviceId")
    private String deviceId;
    @Expose
    @SerializedName("DeviceType")
    private String deviceType;
    @Expose
    @SerializedName("IsMasterTrainer")
    private Boolean isMasterTrainer;
    @Expose
    @SerializedName("IsNewCardUsed")
    private Boolean isNewCardUsed;
    /**
     * Latitude and Longitude are carried as strings, so the caller chooses the text form, for
     * example "12.97", and no number formatting happens here.
     */
    @Expose
    @SerializedName("Latitude")
    private String latitude;
    @Expose
    @SerializedName("Longitude")
    private String longitude;
    @Expose
    @SerializedName("OfferCode")
    private String offerCode;
    /**
     * OfferValue and Price are whole numbers here, while BookingResponse declares Price as a
     * Double, so a returned 499 is read there as 499.0.
     */
    @Expose
    @SerializedName("OfferValue")
    private Integer offerValue;
    /**
     * The nonce text is stored exactly as given; this class neither checks nor alters it.
     */
    @Expose
    @SerializedName("PaymentMethodNonce")
    private String paymentMethodNonce;
    @Expose
    @SerializedName("PlanTypeName")
    private String planTypeName;
    @Expose
    @SerializedName("Price")
    private Integer price;
    @Expose
    @SerializedName("SessionCounts")
    private Integer sessionCounts;
    @Expose
    @SerializedName("SessionDuration")
    private Integer sessionDuration;
    @Expose
    @SerializedName("SessionType")
    private String sessionType;
    @Expose
    @SerializedName("TrainingTypeName")
    private String trainingTypeName;

    public void setIsMasterTrainer(Boolean isMasterTrainer) {
        this.isMasterTrainer = isMasterTrainer;
    }

    public void setClientUserId(Integer clientUserId) {
        this.clientUserId = clientUserId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setIsNewCardUsed(Boolean isNewCardUsed) {
        this.isNewCardUsed = isNewCardUsed;
    }

    public void setOfferValue(Integer offerValue) {
        this.offerValue = offerValue;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setSessionCounts(Integer sessionCounts) {
        this.sessionCounts = sessionCounts;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setSessionDuration(Integer sessionDuration) {
        this.sessionDuration = sessionDuration;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setOfferCode(String offerCode) {
        this.offerCode = offerCode;
    }

    public void setPaymentMethodNonce(String paymentMethodNonce) {
        this.paymentMethodNonce = paymentMethodNonce;
    }

    public void setPlanTypeName(String planTypeName) {
        this.planTypeName = planTypeName;
    }

    public void setSessionType(String sessionType) {
        this.sessionType = sessionType;
    }

    public void setTrainingTypeName(String trainingTypeName) {
        this.trainingTypeName = trainingTypeName;
    }
}
