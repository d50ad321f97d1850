package com.live.kanthaka.activites.SetupAllSessionAndSuggestedTrainerFlow.trainersearch;

import c.h.d.a.a_2;
import c.h.d.a.c_2;

public class TrainerSearchRequest {

    @a_2
    @c_2("Address")
    private String address;
    @a_2
    @c_2("ClientUserId")
    private Integer clientUserId;
    @a_2
    @c_2("Gender")
    private Integer gender;
    @a_2
    @c_2("Keywords")
    private String keywords;
    @a_2
    @c_2("Latitude")
    private String latitude;
    @a_2
    @c_2("Longitude")
    private String longitude;

    @a_2
    @c_2("PageIndex")
    private Integer pageIndex;
    @a_2
    @c_2("PageSize")
    private Integer pageSize;
    @a_2
    @c_2("SessionTimezone")
    private String sessionTimezone;
    @a_2
    @c_2("ShowOnlyFavoriteTrainers")
    private Boolean showOnlyFavoriteTrainers;
    @a_2
    @c_2("TrainerName")
    private String trainerName;
    @a_2
    @c_2("BookingId")
    private Integer bookingId;

    @a_2
    @c_2("SessionType")
    private String sessionType;

    @a_2
    @c_2("UserId")
    private Integer userId;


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
