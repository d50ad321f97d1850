/*
 * Collects a trainer's editable profile fields under the JSON keys that Gson takes from
 * @SerializedName. Ten fields have setters, and toString prints nine of them. It leaves out
 * Keywords and the four preference fields, which have no setters in this class.
 */
package com.live.kanthaka.activites.TrainerJoinFlow.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TrainerProfileUpdate {

    @SerializedName("Gender")
    @Expose
    private Integer gender;
    @SerializedName("Latitude")
    @Expose
    private String latitude;
    @SerializedName("Longitude")
    @Expose
    private String longitude;
    @SerializedName("Address")
    @Expose
    private String address;

    /**
     * A primitive float, so it is 0.0 until set and never null, and unlike the boxed fields it is
     * always written when Gson serializes the object.
     */
    @SerializedName("ServiceRadius")
    @Expose
    private float serviceRadius;
    @SerializedName("TrainingTypes")
    @Expose
    private String trainingTypes;
    @SerializedName("Certification")
    @Expose
    private String certification;
    @SerializedName("Biography")
    @Expose
    private String biography;
    @SerializedName("ProfilePicture")
    @Expose
    private String profilePicture;


    /**
     * No setter writes this field or the three that follow it, so an instance built through this
     * class keeps all four null.
     */
    @SerializedName("GenderPreference")
    @Expose
    private Integer genderPreference;
    @SerializedName("IdentificationProofImage")
    @Expose
    private String identificationProofImage;
    @SerializedName("MottoInLive")
    @Expose
    private String mottoInLive;
    @SerializedName("FavoriteExercise")
    @Expose
    private String favoriteExercise;

    @SerializedName("Keywords")
    @Expose
    private String keywords;

    public void setServiceRadius(float serviceRadius) {
        this.serviceRadius = serviceRadius;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBiography(String biography) {
        this.biography = biography;
    }

    public void setCertification(String certification) {
        this.certification = certification;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setProfilePicture(String profilePicture) {
        this.profilePicture = profilePicture;
    }

    public void setTrainingTypes(String trainingTypes) {
        this.trainingTypes = trainingTypes;
    }

    /**
     * Builds JSON-like text with single-quoted values, so the result cannot be parsed as JSON, and
     * null fields print as 'null'. Example: gender 1, latitude "12.5" and radius 5 give
     * {Gender='1', Latitude='12.5', ..., ServiceRadius=5.0, ...}.
     */
    @Override
    public String toString() {
        return "{" +
                "Gender='" + gender + '\'' +
                ", Latitude='" + latitude + '\'' +
                ", Longitude='" + longitude + '\'' +
                ", Address='" + address + '\'' +
                ", ServiceRadius=" + serviceRadius +
                ", TrainingTypes='" + trainingTypes + '\'' +
                ", Certification='" + certification + '\'' +
                ", Biography='" + biography + '\'' +
                ", ProfilePicture='" + profilePicture + '\'' +
                '}';
    }
}
