/*
 * Holds one workout session with trainer details and a summary, mapped from the keys named in each
 * SerializedName. There are no setters, and only six of the eleven fields have getters, so
 * instances are filled by reflection, as Gson does, and read through those getters.
 */
package com.live.kanthaka.fragment.ClientCalenderFlow.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WorkoutSessionData {

    @Expose
    @SerializedName("CreatedByUserId")
    private Integer createdByUserId;
    @Expose
    @SerializedName("ProfilePictureStandard")
    private String profilePictureStandard;
    @Expose
    @SerializedName("ProfilePictureThumbnail")
    private String profilePictureThumbnail;
    @Expose
    @SerializedName("SessionDate")
    private String sessionDate;
    @Expose
    @SerializedName("SessionDuration")
    private Integer sessionDuration;
    @Expose
    @SerializedName("SessionEndTime")
    private String sessionEndTime;
    @Expose
    @SerializedName("SessionId")
    private Integer sessionId;
    /**
     * The start time, end time and date are separate strings, and none is parsed here, so callers
     * combine and convert them.
     */
    @Expose
    @SerializedName("SessionStartTime")
    private String sessionStartTime;
    @Expose
    @SerializedName("TrainerName")
    private String trainerName;
    @Expose
    @SerializedName("WorkoutId")
    private Integer workoutId;
    @Expose
    @SerializedName("WorkoutSummary")
    private String workoutSummary;

    public String getProfilePictureThumbnail() {
        return profilePictureThumbnail;
    }

    public String getSessionDate() {
        return sessionDate;
    }



    public String getSessionEndTime() {
        return sessionEndTime;
    }

    public String getSessionStartTime() {
        return sessionStartTime;
    }



    public String getTrainerName() {
        return trainerName;
    }

    public String getWorkoutSummary() {
        return workoutSummary;
    }
}
