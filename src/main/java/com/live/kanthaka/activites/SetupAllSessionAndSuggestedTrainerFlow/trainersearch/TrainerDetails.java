/*
 * Describes one trainer in the search result: profile text, flags, a rating and three lists of
 * schedule data, all filled by Gson from the keys in @SerializedName. SearchResponseHandler uses a
 * plain Gson instance, which ignores @Expose, so only those key strings decide the mapping and
 * they must match the server JSON exactly. Every field is a boxed type or an object, so a key
 * missing from the JSON leaves null and callers must check before unboxing or iterating.
 */
package com.live.kanthaka.activites.SetupAllSessionAndSuggestedTrainerFlow.trainersearch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TrainerDetails {

    @Expose
    @SerializedName("Biography")
    private String biography;
    @Expose
    @SerializedName("Certification")
    private String certification;
    @Expose
    @SerializedName("FavoriteExercise")
    private String favoriteExercise;
    @Expose
    @SerializedName("FirstName")
    private String firstName;
    /**
     * A numeric code from the server; this class gives the values no meaning.
     */
    @Expose
    @SerializedName("Gender")
    private Integer gender;
    /**
     * The three Boolean flags use getIsX accessor names; null here means the key was absent, not
     * false.
     */
    @Expose
    @SerializedName("IsCertifiedTrainer")
    private Boolean isCertifiedTrainer;
    @Expose
    @SerializedName("IsFavoriteTrainer")
    private Boolean isFavoriteTrainer;
    @Expose
    @SerializedName("IsMasterTrainer")
    private Boolean isMasterTrainer;
    @Expose
    @SerializedName("LastName")
    private String lastName;
    @Expose
    @SerializedName("Keywords")
    private String keywords;
    @Expose
    @SerializedName("MottoInLive")
    private String mottoInLive;
    /**
     * Declared as List<Object>, so Gson builds each element from its JSON shape: objects become
     * maps, strings stay strings and numbers become Double.
     */
    @Expose
    @SerializedName("Photos")
    private List<Object> photos = null;
    @Expose
    @SerializedName("ProfilePictureStandard")
    private String profilePictureStandard;
    @Expose
    @SerializedName("ProfilePictureThumbnail")
    private String profilePictureThumbnail;
    /**
     * Kept as the server sent it; no range is checked here.
     */
    @Expose
    @SerializedName("Rating")
    private Double rating;
    @Expose
    @SerializedName("TotalNoOfRatingsGivenByClients")
    private Integer totalNoOfRatingsGivenByClients;
    /**
     * The key string is matched character for character against the JSON, so it must stay exactly
     * as written; this list and trainerAvailabilitySlots both hold TrainerAvailabilitySlot
     * entries, read from different keys.
     */
    @Expose
    @SerializedName("TrainerAvaialabilityData")
    private List<TrainerAvailabilitySlot> trainerAvailabilityData = null;


    @Expose
    @SerializedName("TrainerAvailabilitySlotsData")
    private List<TrainerAvailabilitySlot> trainerAvailabilitySlots = null;

    /**
     * As with photos, elements are untyped Gson values because the list is declared with Object.
     */
    @Expose
    @SerializedName("TrainerBookedSessionsData")
    private List<Object> trainerBookedSessions = null;

    /**
     * Kept as one string, not a list; any splitting is left to callers.
     */
    @Expose
    @SerializedName("TrainingTypes")
    private String trainingTypes;
    @Expose
    @SerializedName("UserId")
    private Integer userId;

    public String getBiography() {
        return biography;
    }

    /**
     * Setters overwrite whatever Gson parsed, so a change made after parsing is seen by everyone
     * holding this object.
     */
    public void setIsCertifiedTrainer(Boolean isCertifiedTrainer) {
        this.isCertifiedTrainer = isCertifiedTrainer;
    }

    public void setRating(Double rating) {
        this.rating = rating;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public void setBiography(String biography) {
        this.biography = biography;
    }

    public void setPhotos(List<Object> photos) {
        this.photos = photos;
    }

    public String getCertification() {
        return certification;
    }

    public void setIsFavoriteTrainer(Boolean isFavoriteTrainer) {
        this.isFavoriteTrainer = isFavoriteTrainer;
    }

    public void setTotalNoOfRatingsGivenByClients(Integer totalNoOfRatingsGivenByClients) {
        this.totalNoOfRatingsGivenByClients = totalNoOfRatingsGivenByClients;
    }

    public void setCertification(String certification) {
        this.certification = certification;
    }

    /**
     * List setters keep the reference passed in, without copying it.
     */
    public void setTrainerAvailabilityData(List<TrainerAvailabilitySlot> trainerAvailabilityData) {
        this.trainerAvailabilityData = trainerAvailabilityData;
    }

    public String getFavoriteExercise() {
        return favoriteExercise;
    }

    public void setIsMasterTrainer(Boolean isMasterTrainer) {
        this.isMasterTrainer = isMasterTrainer;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setFavoriteExercise(String favoriteExercise) {
        this.favoriteExercise = favoriteExercise;
    }

    public void setTrainerAvailabilitySlots(List<TrainerAvailabilitySlot> trainerAvailabilitySlots) {
        this.trainerAvailabilitySlots = trainerAvailabilitySlots;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setTrainerBookedSessions(List<Object> trainerBookedSessions) {
        this.trainerBookedSessions = trainerBookedSessions;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public Integer getGender() {
        return gender;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public Boolean getIsCertifiedTrainer() {
        return isCertifiedTrainer;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public Boolean getIsFavoriteTrainer() {
        return isFavoriteTrainer;
    }

    public void setMottoInLive(String mottoInLive) {
        this.mottoInLive = mottoInLive;
    }

    public Boolean getIsMasterTrainer() {
        return isMasterTrainer;
    }

    public void setProfilePictureStandard(String profilePictureStandard) {
        this.profilePictureStandard = profilePictureStandard;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setProfilePictureThumbnail(String profilePictureThumbnail) {
        this.profilePictureThumbnail = profilePictureThumbnail;
    }

    public String getLastName() {
        return lastName;
    }

    public void setTrainingTypes(String trainingTypes) {
        this.trainingTypes = trainingTypes;
    }

    public String getMottoInLive() {
        return mottoInLive;
    }

    /**
     * Returns the stored list itself, so a caller that modifies it changes this object too.
     */
    public List<Object> getPhotos() {
        return photos;
    }

    public String getProfilePictureStandard() {
        return profilePictureStandard;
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

    /**
     * Null when the response had no TrainerAvaialabilityData key.
     */
    public List<TrainerAvailabilitySlot> getTrainerAvailabilityData() {
        return trainerAvailabilityData;
    }

    public List<TrainerAvailabilitySlot> getTrainerAvailabilitySlots() {
        return trainerAvailabilitySlots;
    }

    public List<Object> getTrainerBookedSessions() {
        return trainerBookedSessions;
    }

    public String getTrainingTypes() {
        return trainingTypes;
    }

    public Integer getUserId() {
        return userId;
    }
}
