/*
 * Carries the search filters, paging and location for the trainer search call. Callers fill it
 * through setters and pass it as is to getAvailableTrainersForSetupAllSessions. The
 * @SerializedName strings are the JSON keys, so renaming a Java field does not change the request.
 */
package com.live.kanthaka.activites.SetupAllSessionAndSuggestedTrainerFlow.trainersearch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TrainerSearchRequest {

    /**
     * Every field is a boxed type, so anything a caller never sets stays null; with default Gson
     * settings, null fields are left out of the JSON rather than sent as null.
     */
    @Expose
    @SerializedName("Address")
    private String address;
    @Expose
    @SerializedName("ClientUserId")
    private Integer clientUserId;
    @Expose
    @SerializedName("Gender")
    private Integer gender;
    @Expose
    @SerializedName("Keywords")
    private String keywords;
    /**
     * Coordinates are sent as strings, so the caller decides their format, for example
     * String.valueOf on a double.
     */
    @Expose
    @SerializedName("Latitude")
    private String latitude;
    @Expose
    @SerializedName("Longitude")
    private String longitude;

    /**
     * Paging values are sent as given; nothing here checks that the index or size is positive.
     */
    @Expose
    @SerializedName("PageIndex")
    private Integer pageIndex;
    @Expose
    @SerializedName("PageSize")
    private Integer pageSize;
    @Expose
    @SerializedName("SessionTimezone")
    private String sessionTimezone;
    @Expose
    @SerializedName("ShowOnlyFavoriteTrainers")
    private Boolean showOnlyFavoriteTrainers;
    @Expose
    @SerializedName("TrainerName")
    private String trainerName;
    @Expose
    @SerializedName("BookingId")
    private Integer bookingId;

    @Expose
    @SerializedName("SessionType")
    private String sessionType;

    @Expose
    @SerializedName("UserId")
    private Integer userId;


    /**
     * There are no getters here, so code holding this object can set values but cannot read them
     * back through this class.
     */
    public void setShowOnlyFavoriteTrainers(Boolean showOnlyFavoriteTrainers) {
        this.showOnlyFavoriteTrainers = showOnlyFavoriteTrainers;
    }

    public void setBookingId(Integer bookingId) {
        this.bookingId = bookingId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setClientUserId(Integer clientUserId) {
        this.clientUserId = clientUserId;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setPageIndex(Integer pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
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
