/*
 * Gson model of the client profile in a successful update response. ClientUpdateCallback builds it
 * from the response body and passes it to the listener's onSuccess.
 */
package com.live.kanthaka.activites.ClientJoinFlow.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClientProfile {

    @Expose
    @SerializedName("UserId")
    private Integer userId;
    @Expose
    @SerializedName("Email")
    private String email;
    @Expose
    @SerializedName("Status")
    private Integer status;
    @Expose
    @SerializedName("Message")
    private String message;
    @Expose
    @SerializedName("FirstName")
    private String firstName;
    @Expose
    @SerializedName("LastName")
    private String lastName;
    @Expose
    @SerializedName("DOB")
    private String dob;
    /**
     * Gender is an Integer code, not text, so getGender can return null when the response omits
     * it.
     */
    @Expose
    @SerializedName("Gender")
    private Integer gender;
    @Expose
    @SerializedName("GenderPreference")
    private Integer genderPreference;
    @Expose
    @SerializedName("PhoneNumber")
    private String phoneNumber;
    @Expose
    @SerializedName("ProfilePictureThumbnail")
    private String profilePictureThumbnail;
    @Expose
    @SerializedName("ProfilePictureStandard")
    private String profilePictureStandard;
    @Expose
    @SerializedName("TrainerReferralCode")
    private String trainerReferralCode;
    @Expose
    @SerializedName("MyGoals")
    private String myGoals;
    @Expose
    @SerializedName("MyHealth")
    private String myHealth;
    /**
     * The nested ClientSettings JSON object is parsed into NotificationSettings.
     */
    @Expose
    @SerializedName("ClientSettings")
    private NotificationSettings clientSettings;
    @Expose
    @SerializedName("IsCardInformationSaved")
    private Boolean isCardInformationSaved;


    /**
     * Only six fields have getters; the others are filled by Gson but not read through this class.
     */
    public NotificationSettings getClientSettings() {
        return clientSettings;
    }

    public String getDob() {
        return dob;
    }


    public Integer getGender() {
        return gender;
    }

    public String getMessage() {
        return message;
    }

    public String getProfilePictureThumbnail() {
        return profilePictureThumbnail;
    }

    public Integer getStatus() {
        return status;
    }
}
