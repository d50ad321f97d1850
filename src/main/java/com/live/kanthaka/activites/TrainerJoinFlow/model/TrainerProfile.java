/*
 * The success result of the saveTrainerInformation call, built by Gson from the response JSON in
 * both join callbacks and passed to the listeners' onSuccess. The fields are boxed or object
 * types, so any key the server omits reads back as null through the getters. The nested
 * "TrainerSettings" and "Photos" values become TrainerNotificationSettings and TrainerPhotoInfo
 * objects.
 */
package com.live.kanthaka.activites.TrainerJoinFlow.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TrainerProfile {
    /**
     * This is the same "Message" key the callbacks read from error bodies. On success the
     * callbacks pass an empty message to onSuccess, so a message sent with a 2xx reply ends up
     * only in this field.
     */
    @SerializedName("Message")
    @Expose
    private String message;

    @SerializedName("UserId")
    @Expose
    private Integer userId;

    /**
     * Kept as the raw number from the server; this class gives its values no meaning.
     */
    @SerializedName("Status")
    @Expose
    private Integer status;

    @SerializedName("TrainerReferralCode")
    @Expose
    private String trainerReferralCode;

    @SerializedName("FirstName")
    @Expose
    private String firstName;

    @SerializedName("LastName")
    @Expose
    private String lastName;

    @SerializedName("Email")
    @Expose
    private String email;

    @SerializedName("Gender")
    @Expose
    private Integer gender;
    @SerializedName("PhoneNumber")
    @Expose
    private String phoneNumber;

    @SerializedName("Address")
    @Expose
    private String address;
    /**
     * Coordinates are held as strings, matching TrainerContactInfo and TrainerProfileUpdate.
     * Gson's String adapter also accepts a JSON number here and keeps its text, so 12.5 becomes
     * "12.5".
     */
    @SerializedName("Latitude")
    @Expose
    private String latitude;
    @SerializedName("Longitude")
    @Expose
    private String longitude;
    @SerializedName("TrainingTypes")
    @Expose
    private String trainingTypes;
    @SerializedName("Biography")
    @Expose
    private String biography;
    @SerializedName("ProfilePictureThumbnail")
    @Expose
    private String profilePictureThumbnail;
    @SerializedName("ProfilePictureStandard")
    @Expose
    private String profilePictureStandard;

    @SerializedName("GenderPreference")
    @Expose
    private Integer genderPreference;

    @SerializedName("IdentificationProofImage")
    @Expose
    private String identificationProofImage;

    @SerializedName("HasIdentificationProofImage")
    @Expose
    private Boolean hasIdentificationProofImage;

    @SerializedName("MottoInLive")
    @Expose
    private String mottoInLive;
    @SerializedName("FavoriteExercise")
    @Expose
    private String favoriteExercise;


    /**
     * A Double, so a fractional value such as 4.5 keeps its decimals; it is null when the key is
     * absent.
     */
    @SerializedName("Rating")
    @Expose
    private Double rating;

    @SerializedName("TotalNoOfRatingsGivenByClients")
    @Expose
    private Integer totalNoOfRatingsGivenByClients;

    /**
     * Read as an Integer, while the request classes send ServiceRadius as a float; Gson accepts a
     * reply of 10.0 and stores 10.
     */
    @SerializedName("ServiceRadius")
    @Expose
    private Integer serviceRadius;

    @SerializedName("Certification")
    @Expose
    private String certification;

    @SerializedName("IsCertifiedTrainer")
    @Expose
    private Boolean isCertifiedTrainer;

    @SerializedName("IsCardInformationSaved")
    @Expose
    private Boolean isCardInformationSaved;

    @SerializedName("IsMasterTrainer")
    @Expose
    private Boolean isMasterTrainer;

    @SerializedName("Keywords")
    @Expose
    private String keywords;

    /**
     * Filled from a nested JSON object; it is null when the reply has no "TrainerSettings" key.
     */
    @SerializedName("TrainerSettings")
    @Expose
    private TrainerNotificationSettings trainerSettings;

    /**
     * Stays null rather than an empty list when "Photos" is absent, because Gson builds the object
     * with its no-argument constructor and leaves the field as initialized.
     */
    @SerializedName("Photos")
    @Expose
    private List<TrainerPhotoInfo> photos = null;

    /**
     * The getters hand back the stored values with no defaults applied.
     */
    public String getAddress() {
        return address;
    }

    public String getBiography() {
        return biography;
    }

    public String getCertification() {
        return certification;
    }

    public String getEmail() {
        return email;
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

    public Integer getGenderPreference() {
        return genderPreference;
    }

    public String getIdentificationProofImage() {
        return identificationProofImage;
    }

    public String getKeywords() {
        return keywords;
    }

    public String getLastName() {
        return lastName;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getMessage() {
        return message;
    }

    public String getMottoInLive() {
        return mottoInLive;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getProfilePictureThumbnail() {
        return profilePictureThumbnail;
    }

    public Double getRating() {
        return rating;
    }

    public Integer getServiceRadius() {
        return serviceRadius;
    }

    public Integer getStatus() {
        return status;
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
