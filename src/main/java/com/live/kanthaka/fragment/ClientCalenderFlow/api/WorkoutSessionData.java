package com.live.kanthaka.fragment.ClientCalenderFlow.api;

import c.h.d.a.a_2;
import c.h.d.a.c_2;

/**
 * A workout session entry. Only the display getters exist; createdByUserId,
 * profilePictureStandard, sessionDuration, sessionId and workoutId have no getter here.
 */
public class WorkoutSessionData {

    @a_2
    @c_2("CreatedByUserId")
    private Integer createdByUserId;
    @a_2
    @c_2("ProfilePictureStandard")
    private String profilePictureStandard;
    @a_2
    @c_2("ProfilePictureThumbnail")
    private String profilePictureThumbnail;
    @a_2
    @c_2("SessionDate")
    private String sessionDate;
    @a_2
    @c_2("SessionDuration")
    private Integer sessionDuration;
    @a_2
    @c_2("SessionEndTime")
    private String sessionEndTime;
    @a_2
    @c_2("SessionId")
    private Integer sessionId;
    @a_2
    @c_2("SessionStartTime")
    private String sessionStartTime;
    @a_2
    @c_2("TrainerName")
    private String trainerName;
    @a_2
    @c_2("WorkoutId")
    private Integer workoutId;
    @a_2
    @c_2("WorkoutSummary")
    private String workoutSummary;

    public String getProfilePictureThumbnail() {
        return profilePictureThumbnail;
    }

    public String getSessionDate() {
        return sessionDate;
    }



    /**
     * Start and end times are separate strings, and nothing here checks that the end comes after
     * the start.
     */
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
