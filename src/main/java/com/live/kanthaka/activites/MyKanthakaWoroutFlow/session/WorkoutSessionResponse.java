/*
 * Holds the parsed body of a successful session post. Gson fills each field from the key named in
 * its SerializedName. Only message, status and workoutSummary have getters; workoutId, sessionId
 * and createdByUserId are filled but have no accessor here.
 */
package com.live.kanthaka.activites.MyKanthakaWoroutFlow.session;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WorkoutSessionResponse {

    @Expose
    @SerializedName("WorkoutId")
    private Integer workoutId;
    @Expose
    @SerializedName("WorkoutSummary")
    private String workoutSummary;
    @Expose
    @SerializedName("SessionId")
    private Integer sessionId;
    @Expose
    @SerializedName("CreatedByUserId")
    private Integer createdByUserId;
    @Expose
    @SerializedName("Status")
    private Integer status;
    @SerializedName("Message")
    @Expose
    private String message;

    public String getMessage() {
        return message;
    }

    public Integer getStatus() {
        return status;
    }

    public String getWorkoutSummary() {
        return workoutSummary;
    }
}
