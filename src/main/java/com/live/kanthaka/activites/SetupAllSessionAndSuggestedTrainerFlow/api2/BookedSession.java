/*
 * Holds the EarnedSessions object of a ChallengesResponse, filled by Gson from the JSON keys named
 * in each SerializedName. It has no setters, so values come only from deserialization. createdDate
 * and timeInUnixTimestamp are read into fields but have no getters here.
 */
package com.live.kanthaka.activites.SetupAllSessionAndSuggestedTrainerFlow.api2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BookedSession {

    @SerializedName("BookingId")
    @Expose
    private Integer bookingId;
    @SerializedName("ClientUserId")
    @Expose
    private Integer clientUserId;
    @SerializedName("PlanTypeName")
    @Expose
    private String planTypeName;
    /**
     * The Integer fields are boxed: a key missing from EarnedSessions leaves null, and
     * auto-unboxing that getter into an int throws NullPointerException.
     */
    @SerializedName("RemainingSessionCount")
    @Expose
    private Integer remainingSessionCount;
    @SerializedName("BookedSessions")
    @Expose
    private Integer bookedSessions;
    @SerializedName("TrainingTypeName")
    @Expose
    private String trainingTypeName;
    /**
     * The key is SessionCount, singular, unlike ActiveChallenge's SessionCounts, so JSON carrying
     * SessionCounts leaves this null.
     */
    @SerializedName("SessionCount")
    @Expose
    private Integer sessionCount;
    @SerializedName("SessionDuration")
    @Expose
    private Integer sessionDuration;
    @SerializedName("SessionType")
    @Expose
    private String sessionType;
    @SerializedName("SessionTimezone")
    @Expose
    private String sessionTimezone;
    @SerializedName("CreatedDate")
    @Expose
    private String createdDate;
    @SerializedName("TimeInUnixTimestamp")
    @Expose
    private String timeInUnixTimestamp;

    public Integer getBookedSessions() {
        return bookedSessions;
    }

    public Integer getBookingId() {
        return bookingId;
    }

    public Integer getClientUserId() {
        return clientUserId;
    }

    public String getPlanTypeName() {
        return planTypeName;
    }

    public Integer getRemainingSessionCount() {
        return remainingSessionCount;
    }

    public Integer getSessionCount() {
        return sessionCount;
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

    public String getTrainingTypeName() {
        return trainingTypeName;
    }
}
