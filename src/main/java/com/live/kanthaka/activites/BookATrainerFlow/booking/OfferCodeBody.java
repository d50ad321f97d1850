/*
 * Request payload for validating an offer code. Callers fill it through setters, and Gson writes
 * each field under the capitalized JSON key in its annotation. It carries the location, the chosen
 * plan and price, the session details and the user id. Every field is a boxed type, so a setter
 * that is never called leaves its field null, and by default Gson leaves null fields out of the
 * JSON.
 */
package com.live.kanthaka.activites.BookATrainerFlow.booking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Write-only from the outside: there are no getters, because the object is only built and then
 * handed to OfferCodeRequest.applyOfferCode.
 */
public class OfferCodeBody {

    /**
     * Coordinates are sent as strings rather than numbers, so the caller decides their format.
     */
    @SerializedName("Latitude")
    @Expose
    private String latitude;
    @SerializedName("Longitude")
    @Expose
    private String longitude;
    @SerializedName("OfferCode")
    @Expose
    private String offerCode;
    @SerializedName("PlanTypeName")
    @Expose
    private String planTypeName;
    /**
     * Price also travels as a string; nothing here checks that it is numeric.
     */
    @SerializedName("Price")
    @Expose
    private String price;
    @SerializedName("SessionTime")
    @Expose
    private String sessionTime;
    @SerializedName("SessionType")
    @Expose
    private String sessionType;
    /**
     * Count and duration go out as JSON numbers, unlike the string fields above.
     */
    @SerializedName("SessionCount")
    @Expose
    private Integer sessionCount;
    @SerializedName("SessionDuration")
    @Expose
    private Integer sessionDuration;

    /**
     * Boxed Boolean, so three states are possible: true, false, or left out of the JSON when it is
     * null.
     */
    @SerializedName("IsMasterTrainer")
    @Expose
    private Boolean isMasterTrainer;

    @SerializedName("UserId")
    @Expose
    private Integer userId;

    public void setIsMasterTrainer(Boolean isMasterTrainer) {
        this.isMasterTrainer = isMasterTrainer;
    }

    public void setSessionCount(Integer sessionCount) {
        this.sessionCount = sessionCount;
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

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setOfferCode(String offerCode) {
        this.offerCode = offerCode;
    }

    public void setPlanTypeName(String planTypeName) {
        this.planTypeName = planTypeName;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSessionTime(String sessionTime) {
        this.sessionTime = sessionTime;
    }

    public void setSessionType(String sessionType) {
        this.sessionType = sessionType;
    }

}
