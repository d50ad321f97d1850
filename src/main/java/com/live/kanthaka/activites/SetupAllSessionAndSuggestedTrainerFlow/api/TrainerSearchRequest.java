/*
 * Holds the trainer search body that SuggestedTrainerSearch sends, and Gson writes each field
 * under its SerializedName key, such as TrainerName. The class has only setters and no getters, so
 * a request is filled field by field. Every field is a boxed type, so any field left unset stays
 * null, and Gson by default leaves null fields out of the JSON instead of writing them.
 */
package com.live.kanthaka.activites.SetupAllSessionAndSuggestedTrainerFlow.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TrainerSearchRequest {

    @Expose
    @SerializedName("IsMasterTrainer")
    private Boolean isMasterTrainer;
    @Expose
    @SerializedName("ClientUserId")
    private Integer clientUserId;
    @Expose
    @SerializedName("Address")
    private String address;
    @Expose
    @SerializedName("ShowOnlyFavoriteTrainers")
    private Boolean showOnlyFavoriteTrainers;
    @Expose
    @SerializedName("Gender")
    private Integer gender;
    @Expose
    @SerializedName("Keywords")
    private String keywords;
    @Expose
    @SerializedName("PageIndex")
    private Integer pageIndex;
    /**
     * Latitude and Longitude are sent as strings, so a caller must format the coordinates before
     * setting them.
     */
    @Expose
    @SerializedName("Latitude")
    private String latitude;
    @Expose
    @SerializedName("PageSize")
    private Integer pageSize;
    @Expose
    @SerializedName("Longitude")
    private String longitude;
    @Expose
    @SerializedName("SessionDuration")
    private Integer sessionDuration;
    @Expose
    @SerializedName("SessionTimezone")
    private String sessionTimezone;
    @Expose
    @SerializedName("UserId")
    private Integer userId;
    /**
     * SessionType is free text here, and this class does not check its value.
     */
    @Expose
    @SerializedName("SessionType")
    private String sessionType;
    @Expose
    @SerializedName("TrainerName")
    private String trainerName;

    /**
     * This setter drops the is prefix but writes isMasterTrainer, which is sent as
     * IsMasterTrainer.
     */
    public void setMasterTrainer(Boolean masterTrainer) {
        isMasterTrainer = masterTrainer;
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

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setPageIndex(Integer pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setSessionDuration(Integer sessionDuration) {
        this.sessionDuration = sessionDuration;
    }

    public void setSessionTimezone(String sessionTimezone) {
        this.sessionTimezone = sessionTimezone;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setSessionType(String sessionType) {
        this.sessionType = sessionType;
    }

    public void setTrainerName(String trainerName) {
        this.trainerName = trainerName;
    }
}
