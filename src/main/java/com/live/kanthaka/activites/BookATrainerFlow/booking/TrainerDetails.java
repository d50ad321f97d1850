/*
 * Gson model of one trainer in the list that TrainerListResponse returns, covering profile text,
 * names, picture links, rating data and several flags. Values come only from parsing. The single
 * mutator changes the favorite flag in memory. The callbacks use a plain new Gson(), so every
 * field is mapped whether or not it carries @Expose.
 */
package com.live.kanthaka.activites.BookATrainerFlow.booking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TrainerDetails {

    @SerializedName("Biography")
    @Expose
    private String biography;
    @SerializedName("Certification")
    @Expose
    private String certification;
    @SerializedName("FavoriteExercise")
    @Expose
    private String favoriteExercise;
    @SerializedName("FirstName")
    @Expose
    private String firstName;
    /**
     * The gender is a server-defined integer code and is returned unchanged by getGender. It is
     * null when the key is absent.
     */
    @SerializedName("Gender")
    @Expose
    private Integer gender;
    @SerializedName("IsCertifiedTrainer")
    @Expose
    private Boolean isCertifiedTrainer;
    @SerializedName("IsFavoriteTrainer")
    @Expose
    private Boolean isFavoriteTrainer;
    @SerializedName("IsMasterTrainer")
    @Expose
    private Boolean isMasterTrainer;
    @SerializedName("LastName")
    @Expose
    private String lastName;
    @SerializedName("MottoInLive")
    @Expose
    private String mottoInLive;
    /**
     * The list is null when the reply has no "Photos" key. Its elements are untyped, so Gson fills
     * them with generic maps, lists or primitives.
     */
    @SerializedName("Photos")
    @Expose
    private List<Object> photos = null;
    @SerializedName("ProfilePictureStandard")
    @Expose
    private String profilePictureStandard;
    @SerializedName("ProfilePictureThumbnail")
    @Expose
    private String profilePictureThumbnail;
    /**
     * The average rating is a boxed Double and can be null. TotalNoOfRatingsGivenByClients gives
     * the number of ratings behind it.
     */
    @SerializedName("Rating")
    @Expose
    private Double rating;
    @SerializedName("TotalNoOfRatingsGivenByClients")
    @Expose
    private Integer totalNoOfRatingsGivenByClients;
    @SerializedName("TrainingTypes")
    @Expose
    private String trainingTypes;
    @SerializedName("UserId")
    @Expose
    private Integer userId;
    @SerializedName("Keywords")
    @Expose
    private String keywords;

    public String getBiography() {
        return biography;
    }

    /**
     * This is the only setter in the class. It changes the in-memory flag that
     * getIsFavoriteTrainer returns and sends nothing to the server.
     */
    public void setFavoriteTrainer(Boolean isFavoriteTrainer) {
        this.isFavoriteTrainer = isFavoriteTrainer;
    }

    public String getCertification() {
        return certification;
    }

    public String getFavoriteExercise() {
        return favoriteExercise;
    }

    public String getFirstName() {
        return firstName;
    }

    public Integer getGender() {
        return gender;
    }

    public Boolean getIsFavoriteTrainer() {
        return isFavoriteTrainer;
    }

    public String getKeywords() {
        return keywords;
    }

    public String getLastName() {
        return lastName;
    }

    public String getMottoInLive() {
        return mottoInLive;
    }

    public String getProfilePictureThumbnail() {
        return profilePictureThumbnail;
    }

    public Double getRating() {
        return rating;
    }

    public Integer getTotalNoOfRatingsGivenByClients() {
        return totalNoOfRatingsGivenByClients;
    }

    public String getTrainingTypes() {
        return trainingTypes;
    }

    public Integer getUserId() {
        return userId;
    }

}
