/*
 * One entry in the PendingFeedbackData list of a PendingFeedbackResponse, filled by Gson from the
 * JSON keys named in each @SerializedName. Session date and time stay as raw strings with no
 * parsing here. Only some fields have getters: the standard picture, session time and duration are
 * read from the JSON but cannot be read from outside this class.
 */
package com.live.kanthaka.activites.ClientFeedbackFlow.feedback;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PendingFeedbackItem {

    @SerializedName("FirstName")
    @Expose
    private String firstName;
    @SerializedName("LastName")
    @Expose
    private String lastName;
    @SerializedName("ProfilePictureThumbnail")
    @Expose
    private String profilePictureThumbnail;
    @SerializedName("ProfilePictureStandard")
    @Expose
    private String profilePictureStandard;
    @SerializedName("SessionId")
    @Expose
    private Integer sessionId;
    @SerializedName("SessionDate")
    @Expose
    private String sessionDate;
    @SerializedName("SessionTime")
    @Expose
    private String sessionTime;
    @SerializedName("SessionDuration")
    @Expose
    private Integer sessionDuration;
    @SerializedName("UserId")
    @Expose
    private Integer userId;

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getProfilePictureThumbnail() {
        return profilePictureThumbnail;
    }

    public String getSessionDate() {
        return sessionDate;
    }

    public Integer getSessionId() {
        return sessionId;
    }

    public Integer getUserId() {
        return userId;
    }
}
