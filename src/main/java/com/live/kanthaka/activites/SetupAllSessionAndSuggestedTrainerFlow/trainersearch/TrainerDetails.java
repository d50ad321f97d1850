package com.live.kanthaka.activites.SetupAllSessionAndSuggestedTrainerFlow.trainersearch;

import c.h.d.a.a_2;
import c.h.d.a.c_2;

import com.live.kanthaka.fragment.TrainerAvailibilityFlow.model.TrainerAvailability;

import java.util.List;

public class TrainerDetails {

    @a_2
    @c_2("Biography")
    private String biography;
    @a_2
    @c_2("Certification")
    private String certification;
    @a_2
    @c_2("FavoriteExercise")
    private String favoriteExercise;
    @a_2
    @c_2("FirstName")
    private String firstName;
    @a_2
    @c_2("Gender")
    private Integer gender;
    @a_2
    @c_2("IsCertifiedTrainer")
    private Boolean isCertifiedTrainer;
    @a_2
    @c_2("IsFavoriteTrainer")
    private Boolean isFavoriteTrainer;
    @a_2
    @c_2("IsMasterTrainer")
    private Boolean isMasterTrainer;
    @a_2
    @c_2("LastName")
    private String lastName;
    @a_2
    @c_2("Keywords")
    private String keywords;
    @a_2
    @c_2("MottoInLive")
    private String mottoInLive;
    @a_2
    @c_2("Photos")
    private List<Object> photos = null;
    @a_2
    @c_2("ProfilePictureStandard")
    private String profilePictureStandard;
    @a_2
    @c_2("ProfilePictureThumbnail")
    private String profilePictureThumbnail;
    @a_2
    @c_2("Rating")
    private Double rating;
    @a_2
    @c_2("TotalNoOfRatingsGivenByClients")
    private Integer totalNoOfRatingsGivenByClients;
    @a_2
    @c_2("TrainerAvaialabilityData")
    private List<TrainerAvailability> trainerAvailabilityData = null;


    @a_2
    @c_2("TrainerAvailabilitySlotsData")
    private List<TrainerAvailabilitySlot> trainerAvailabilitySlots = null;

    @a_2
    @c_2("TrainerBookedSessionsData")
    private List<Object> trainerBookedSessions = null;

    @a_2
    @c_2("TrainingTypes")
    private String trainingTypes;
    @a_2
    @c_2("UserId")
    private Integer userId;

    public String getBiography() {
        return biography;
    }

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

    public void setTrainerAvailabilityData(List<TrainerAvailability> trainerAvailabilityData) {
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

    public List<TrainerAvailability> getTrainerAvailabilityData() {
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
