/*
 * Request body for the trainer search that TrainerListPresenter sends. It gathers location,
 * session and filter settings under the JSON keys given by the annotations. It has only setters,
 * so it is built up field by field and then handed to fetchTrainers.
 */
package com.live.kanthaka.activites.BookATrainerFlow.booking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TrainerSearchRequest {

    /**
     * Under Gson's default settings, any field never set stays null and is left out of the written
     * JSON.
     */
    @SerializedName("Address")
    @Expose
    private String address;
    @SerializedName("ClientUserId")
    @Expose
    private Integer clientUserId;
    @SerializedName("IsMasterTrainer")
    @Expose
    private Boolean isMasterTrainer;
    /**
     * The coordinates travel as strings and are not validated here.
     */
    @SerializedName("Latitude")
    @Expose
    private String latitude;
    @SerializedName("Longitude")
    @Expose
    private String longitude;
    /**
     * The session date, time and timezone are sent as the strings the caller provides. Their
     * formats are not checked in this class.
     */
    @SerializedName("SessionDate")
    @Expose
    private String sessionDate;
    /**
     * The duration is a boxed Integer whose unit is defined by the server.
     */
    @SerializedName("SessionDuration")
    @Expose
    private Integer sessionDuration;
    @SerializedName("SessionTime")
    @Expose
    private String sessionTime;
    @SerializedName("SessionTimezone")
    @Expose
    private String sessionTimezone;
    @SerializedName("SessionType")
    @Expose
    private String sessionType;
    /**
     * Boxed Boolean filters: a value left unset is null rather than false.
     */
    @SerializedName("ShowOnlyFavoriteTrainers")
    @Expose
    private Boolean showOnlyFavoriteTrainers;
    @SerializedName("TrainingTypeName")
    @Expose
    private String trainingTypeName;
    @SerializedName("UserId")
    @Expose
    private Integer userId;

    public void setIsMasterTrainer(Boolean isMasterTrainer) {
        this.isMasterTrainer = isMasterTrainer;
    }

    public void setClientUserId(Integer clientUserId) {
        this.clientUserId = clientUserId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setShowOnlyFavoriteTrainers(Boolean showOnlyFavoriteTrainers) {
        this.showOnlyFavoriteTrainers = showOnlyFavoriteTrainers;
    }

    public void setSessionDuration(Integer sessionDuration) {
        this.sessionDuration = sessionDuration;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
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
