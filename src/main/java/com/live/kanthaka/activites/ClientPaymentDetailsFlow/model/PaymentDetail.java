package com.live.kanthaka.activites.ClientPaymentDetailsFlow.model;

import c.h.d.a.a_2;
import c.h.d.a.c_2;

/**
 * One payment row. The activity copies only plan type, duration, amount, session and payment
 * dates, name, thumbnail and fee into the rows it keeps.
 */
public class PaymentDetail {

    @a_2
    @c_2("PlanTypeName")
    private String planTypeName;
    /**
     * The numeric fields are boxed and may be null. Unboxing a null Integer or Double throws
     * NullPointerException.
     */
    @a_2
    @c_2("SessionDuration")
    private Integer sessionDuration;
    /**
     * Amounts are Double, so adding them can show binary rounding. For example, 0.1 + 0.2 gives
     * 0.30000000000000004.
     */
    @a_2
    @c_2("SessionAmount")
    private Double sessionAmount;
    @a_2
    @c_2("SessionDate")
    private String sessionDate;
    @a_2
    @c_2("SessionTime")
    private String sessionTime;
    @a_2
    @c_2("PaymentDate")
    private String paymentDate;
    /**
     * These timestamps are kept as String. Compare them as numbers, since text order puts "9"
     * after "10".
     */
    @a_2
    @c_2("PaymentTimeInUnixTimestamp")
    private String paymentTimeInUnixTimestamp;
    @a_2
    @c_2("SessionTimeInUnixTimestamp")
    private String sessionTimeInUnixTimestamp;
    @a_2
    @c_2("SessionId")
    private Integer sessionId;
    @a_2
    @c_2("BookingId")
    private Integer bookingId;
    @a_2
    @c_2("SessionType")
    private String sessionType;
    @a_2
    @c_2("TrainerUserId")
    private Integer trainerUserId;
    @a_2
    @c_2("ClientUserId")
    private Integer clientUserId;
    @a_2
    @c_2("TransactionFee")
    private Double transactionFee;
    @a_2
    @c_2("ProfileName")
    private String profileName;
    @a_2
    @c_2("ProfilePictureStandard")
    private String profilePictureStandard;
    @a_2
    @c_2("ProfilePictureThumbnail")
    private String profilePictureThumbnail;
    @a_2
    @c_2("TrainerStatus")
    private String trainerStatus;
    @a_2
    @c_2("OfferValue")
    private Integer offerValue;
    @a_2
    @c_2("OfferCode")
    private String offerCode;

    /**
     * There is no setter for offerValue, so this returns null for every row the activity builds.
     */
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
