/*
 * Gson target for the nested session object inside VirtualSessionResponse. It describes one
 * session: the client and trainer with their user ids and picture strings, the session id, time,
 * date, duration and type, the address and coordinates, and the training type name. Gson fills
 * fields from the capitalized keys. Keys that are absent leave the fields null, so every getter
 * can return null.
 */
package com.live.kanthaka.activites.BookATrainerFlow.booking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VirtualSessionDetails {

    @SerializedName("Address")
    @Expose
    private String address;
    @SerializedName("ClientName")
    @Expose
    private String clientName;
    /**
     * Picture values are kept as the strings the server sends, in a thumbnail and a standard
     * variant for each person.
     */
    @SerializedName("ClientProfilePictureThumbnail")
    @Expose
    private String clientProfilePictureThumbnail;
    @SerializedName("ClientProfilePictureStandard")
    @Expose
    private String clientProfilePictureStandard;
    /**
     * User ids are boxed and stay null when the key is missing, so unboxing them needs a null
     * check.
     */
    @SerializedName("ClientUserId")
    @Expose
    private Integer clientUserId;
    @SerializedName("SessionId")
    @Expose
    private Integer sessionId;
    @SerializedName("SessionDuration")
    @Expose
    private Integer sessionDuration;
    /**
     * Time and date arrive as separate strings with no parsing here; only the time has a getter.
     */
    @SerializedName("SessionTime")
    @Expose
    private String sessionTime;
    @SerializedName("SessionDate")
    @Expose
    private String sessionDate;
    @SerializedName("SessionType")
    @Expose
    private String sessionType;
    @SerializedName("TrainerName")
    @Expose
    private String trainerName;
    /**
     * Coordinates are strings, matching the string coordinates sent in the request bodies of this
     * flow.
     */
    @SerializedName("Latitude")
    @Expose
    private String latitude;
    @SerializedName("Longitude")
    @Expose
    private String longitude;
    @SerializedName("TrainingTypeName")
    @Expose
    private String trainingTypeName;
    @SerializedName("TrainerProfilePictureThumbnail")
    @Expose
    private String trainerProfilePictureThumbnail;
    @SerializedName("TrainerProfilePictureStandard")
    @Expose
    private String trainerProfilePictureStandard;
    @SerializedName("TrainerUserId")
    @Expose
    private Integer trainerUserId;

    /**
     * Returns the name exactly as received, or null if the key was missing.
     */
    public String getClientName() {
        return clientName;
    }

    public String getClientProfilePictureThumbnail() {
        return clientProfilePictureThumbnail;
    }

    public Integer getClientUserId() {
        return clientUserId;
    }

    public Integer getSessionId() {
        return sessionId;
    }

    public String getSessionTime() {
        return sessionTime;
    }

    public String getTrainerName() {
        return trainerName;
    }

    public String getTrainerProfilePictureThumbnail() {
        return trainerProfilePictureThumbnail;
    }

    public Integer getTrainerUserId() {
        return trainerUserId;
    }

    public String getTrainingTypeName() {
        return trainingTypeName;
    }

}
