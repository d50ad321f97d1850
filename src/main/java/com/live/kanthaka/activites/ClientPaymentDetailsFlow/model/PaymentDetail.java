/*
 * Holds one payment row, both as Gson maps it from the server's Payments array and as the activity
 * rebuilds it for the list. Each field takes the JSON key named in its SerializedName annotation.
 * The boxed Integer and Double types let absent keys stay null. Setters exist only for the eight
 * fields that the activity copies.
 */
package com.live.kanthaka.activites.ClientPaymentDetailsFlow.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentDetail {

    @Expose
    @SerializedName("PlanTypeName")
    private String planTypeName;
    @Expose
    @SerializedName("SessionDuration")
    private Integer sessionDuration;
    /**
     * Amount and fee are Double, so they carry binary floating-point rounding. This class does not
     * combine them in any way.
     */
    @Expose
    @SerializedName("SessionAmount")
    private Double sessionAmount;
    /**
     * Dates and times are kept as the server's strings, with no parsing or formatting here.
     */
    @Expose
    @SerializedName("SessionDate")
    private String sessionDate;
    @Expose
    @SerializedName("SessionTime")
    private String sessionTime;
    @Expose
    @SerializedName("PaymentDate")
    private String paymentDate;
    /**
     * Both Unix timestamps are stored as String exactly as sent; nothing here converts them to
     * numbers.
     */
    @Expose
    @SerializedName("PaymentTimeInUnixTimestamp")
    private String paymentTimeInUnixTimestamp;
    @Expose
    @SerializedName("SessionTimeInUnixTimestamp")
    private String sessionTimeInUnixTimestamp;
    /**
     * The activity does not copy the ids, so the rows it rebuilds keep them null.
     */
    @Expose
    @SerializedName("SessionId")
    private Integer sessionId;
    @Expose
    @SerializedName("BookingId")
    private Integer bookingId;
    @Expose
    @SerializedName("SessionType")
    private String sessionType;
    @Expose
    @SerializedName("TrainerUserId")
    private Integer trainerUserId;
    @Expose
    @SerializedName("ClientUserId")
    private Integer clientUserId;
    @Expose
    @SerializedName("TransactionFee")
    private Double transactionFee;
    @Expose
    @SerializedName("ProfileName")
    private String profileName;
    /**
     * Of the two profile picture fields, only the thumbnail is copied into rebuilt rows.
     */
    @Expose
    @SerializedName("ProfilePictureStandard")
    private String profilePictureStandard;
    @Expose
    @SerializedName("ProfilePictureThumbnail")
    private String profilePictureThumbnail;
    @Expose
    @SerializedName("TrainerStatus")
    private String trainerStatus;
    /**
     * getOfferValue reads this field, but there is no setter, so a PaymentDetail built by the
     * activity leaves it null.
     */
    @Expose
    @SerializedName("OfferValue")
    private Integer offerValue;
    @Expose
    @SerializedName("OfferCode")
    private String offerCode;

    public Integer getOfferValue() {
        return offerValue;
    }

    public void setSessionAmount(Double sessionAmount) {
        this.sessionAmount = sessionAmount;
    }

    public void setSessionDuration(Integer sessionDuration) {
        this.sessionDuration = sessionDuration;
    }

    public void setPaymentDate(String paymentDate) {
        this.paymentDate = paymentDate;
    }

    public String getPaymentDate() {
        return paymentDate;
    }

    public void setTransactionFee(Double transactionFee) {
        this.transactionFee = transactionFee;
    }

    public void setPlanTypeName(String planTypeName) {
        this.planTypeName = planTypeName;
    }

    public String getPlanTypeName() {
        return planTypeName;
    }

    public void setProfileName(String profileName) {
        this.profileName = profileName;
    }

    public String getProfileName() {
        return profileName;
    }

    public void setProfilePictureThumbnail(String profilePictureThumbnail) {
        this.profilePictureThumbnail = profilePictureThumbnail;
    }

    public String getProfilePictureThumbnail() {
        return profilePictureThumbnail;
    }

    public void setSessionDate(String sessionDate) {
        this.sessionDate = sessionDate;
    }

    public Double getSessionAmount() {
        return sessionAmount;
    }

    public String getSessionDate() {
        return sessionDate;
    }

    public Integer getSessionDuration() {
        return sessionDuration;
    }

    public Double getTransactionFee() {
        return transactionFee;
    }
}
