/*
 * Collects what the bookTrainer call sends: UserId, ClientUserId, CustomerId and TrainerUserId,
 * the session date, time and timezone, the address and coordinates, payment fields and plan
 * details. Callers fill it only through setters and pass it to SessionBookingRequest.send. Each
 * field's JSON key is fixed by @SerializedName, so renaming a Java field does not change what is
 * sent, but changing a key does.
 */
package com.live.kanthaka.activites.BookATrainerFlow.booking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SessionBookingBody {

    @Expose
    @SerializedName("DeviceId")
    private String deviceId;
    @Expose
    @SerializedName("DeviceType")
    private String deviceType;
    @Expose
    @SerializedName("Address")
    private String address;
    /**
     * BookingId has a setter here and a getter on both BookingResponse and SessionBookingResult;
     * this class does not check its value.
     */
    @Expose
    @SerializedName("BookingId")
    private Integer bookingId;
    @Expose
    @SerializedName("ClientUserId")
    private Integer clientUserId;
    @Expose
    @SerializedName("CustomerId")
    private String customerId;
    @Expose
    @SerializedName("IsNewCardUsed")
    private Boolean isNewCardUsed;
    @Expose
    @SerializedName("Latitude")
    private String latitude;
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
    @SerializedName("PaymentMethodNonce")
    private String paymentMethodNonce;
    @Expose
    @SerializedName("PlanTypeName")
    private String planTypeName;
    @Expose
    @SerializedName("SessionType")
    private String sessionType;
    /**
     * price is the only primitive field, so it holds 0 until setPrice is called while every other
     * field stays null. An unset price therefore cannot be told apart from a price of 0.
     */
    @Expose
    @SerializedName("Price")
    private int price;
    @Expose
    @SerializedName("SessionCounts")
    private Integer sessionCounts;
    /**
     * SessionDate, SessionTime and SessionTimezone are free-form strings; no format or zone check
     * happens here, so the caller must supply them in the form the server expects.
     */
    @Expose
    @SerializedName("SessionDate")
    private String sessionDate;
    @Expose
    @SerializedName("SessionDuration")
    private Integer sessionDuration;
    @Expose
    @SerializedName("SessionTime")
    private String sessionTime;
    /**
     * ShareHealthInfo is a Boolean object, so it can be true, false or left unset as null.
     */
    @Expose
    @SerializedName("ShareHealthInfo")
    private Boolean shareHealthInfo;
    @Expose
    @SerializedName("TrainerUserId")
    private Integer trainerUserId;
    @Expose
    @SerializedName("TrainingTypeName")
    private String trainingTypeName;
    @Expose
    @SerializedName("SessionTimezone")
    private String sessionTimezone;
    /**
     * UserId is kept separate from ClientUserId and TrainerUserId; each has its own setter and
     * JSON key.
     */
    @Expose
    @SerializedName("UserId")
    private Integer userId;

    /**
     * Takes an int, unlike BookingCheckoutBody.setPrice, which takes an Integer and can therefore
     * set the price to null.
     */
    public void setPrice(int price) {
        this.price = price;
    }

    public void setIsNewCardUsed(Boolean isNewCardUsed) {
        this.isNewCardUsed = isNewCardUsed;
    }

    public void setBookingId(Integer bookingId) {
        this.bookingId = bookingId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setShareHealthInfo(Boolean shareHealthInfo) {
        this.shareHealthInfo = shareHealthInfo;
    }

    public void setClientUserId(Integer clientUserId) {
        this.clientUserId = clientUserId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setOfferValue(Integer offerValue) {
        this.offerValue = offerValue;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setSessionCounts(Integer sessionCounts) {
        this.sessionCounts = sessionCounts;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setSessionDuration(Integer sessionDuration) {
        this.sessionDuration = sessionDuration;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setTrainerUserId(Integer trainerUserId) {
        this.trainerUserId = trainerUserId;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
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

    public void setSessionDate(String sessionDate) {
        this.sessionDate = sessionDate;
    }

    public void setSessionTime(String sessionTime) {
        this.sessionTime = sessionTime;
    }

    public void setSessionTimezone(String sessionTimezone) {
        this.sessionTimezone = sessionTimezone;
    }

    public void setSessionType(String sessionType) {
        this.sessionType = sessionType;
    }

    public void setTrainingTypeName(String trainingTypeName) {
        this.trainingTypeName = trainingTypeName;
    }
}
