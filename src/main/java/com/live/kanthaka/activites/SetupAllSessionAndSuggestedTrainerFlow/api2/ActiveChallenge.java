/*
 * Holds one entry of the MyActiveChallenges list that Gson builds in ChallengeCallback, matching
 * each field to the capitalized JSON key in its SerializedName. Counts and ids are boxed Integers,
 * while dates, coordinates and the timestamp stay strings. A key missing from the JSON therefore
 * leaves its field null, and callers must null-check and parse values before using them.
 */
package com.live.kanthaka.activites.SetupAllSessionAndSuggestedTrainerFlow.api2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson fills instances through the implicit no-argument constructor, and the setters also let a
 * caller build or adjust one by hand.
 */
public class ActiveChallenge {

    @SerializedName("Address")
    @Expose
    private String address;
    /**
     * Latitude and Longitude arrive as text, so any map or distance use needs Double.parseDouble
     * first. A null or blank value makes that parse throw.
     */
    @SerializedName("Latitude")
    @Expose
    private String latitude;
    @SerializedName("Longitude")
    @Expose
    private String longitude;
    @SerializedName("ExpiryDate")
    @Expose
    private String expiryDate;
    /**
     * Boxed, so a missing key stays null rather than 0, and unboxing getRemainingSessionCount()
     * into an int then throws NullPointerException. For JSON {"RemainingSessionCount":3}, this
     * returns 3 while getBookedSessions() stays null.
     */
    @SerializedName("RemainingSessionCount")
    @Expose
    private Integer remainingSessionCount;
    @SerializedName("BookedSessions")
    @Expose
    private Integer bookedSessions;
    @SerializedName("CreatedDate")
    @Expose
    private String createdDate;
    @SerializedName("BookingId")
    @Expose
    private Integer bookingId;
    @SerializedName("ClientUserId")
    @Expose
    private Integer clientUserId;
    @SerializedName("PlanTypeName")
    @Expose
    private String planTypeName;
    @SerializedName("TrainingTypeName")
    @Expose
    private String trainingTypeName;
    /**
     * Read from the key SessionCounts, while BookedSession reads SessionCount, so JSON shaped for
     * one of these classes leaves the other's count null.
     */
    @SerializedName("SessionCounts")
    @Expose
    private Integer sessionCounts;
    @SerializedName("SessionDuration")
    @Expose
    private Integer sessionDuration;
    @SerializedName("SessionType")
    @Expose
    private String sessionType;
    @SerializedName("SessionTimezone")
    @Expose
    private String sessionTimezone;
    /**
     * Kept as a string, so ordering two timestamps needs Long.parseLong first; compared as text,
     * "999" sorts after "1000".
     */
    @SerializedName("TimeInUnixTimestamp")
    @Expose
    private String timeInUnixTimestamp;

    public String getAddress() {
        return address;
    }

    public void setBookedSessions(Integer bookedSessions) {
        this.bookedSessions = bookedSessions;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Integer getBookedSessions() {
        return bookedSessions;
    }

    public void setBookingId(Integer bookingId) {
        this.bookingId = bookingId;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public Integer getBookingId() {
        return bookingId;
    }

    /**
     * The parameter is named userId, but it sets the value carried under ClientUserId.
     */
    public void setClientUserId(Integer userId) {
        this.clientUserId = userId;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public Integer getClientUserId() {
        return clientUserId;
    }

    public void setRemainingSessionCount(Integer remainingSessionCount) {
        this.remainingSessionCount = remainingSessionCount;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setSessionCounts(Integer sessionCounts) {
        this.sessionCounts = sessionCounts;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setSessionDuration(Integer sessionDuration) {
        this.sessionDuration = sessionDuration;
    }

    public void setPlanTypeName(String planTypeName) {
        this.planTypeName = planTypeName;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setSessionTimezone(String sessionTimezone) {
        this.sessionTimezone = sessionTimezone;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setSessionType(String sessionType) {
        this.sessionType = sessionType;
    }

    public String getPlanTypeName() {
        return planTypeName;
    }

    public void setTimeInUnixTimestamp(String timeInUnixTimestamp) {
        this.timeInUnixTimestamp = timeInUnixTimestamp;
    }

    public Integer getRemainingSessionCount() {
        return remainingSessionCount;
    }

    public void setTrainingTypeName(String trainingTypeName) {
        this.trainingTypeName = trainingTypeName;
    }

    public Integer getSessionCounts() {
        return sessionCounts;
    }

    public Integer getSessionDuration() {
        return sessionDuration;
    }

    public String getSessionTimezone() {
        return sessionTimezone;
    }

    public String getSessionType() {
        return sessionType;
    }

    public String getTimeInUnixTimestamp() {
        return timeInUnixTimestamp;
    }

    public String getTrainingTypeName() {
        return trainingTypeName;
    }
}
