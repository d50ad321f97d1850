/*
 * Request body for submitting a summary. submitReport fills SessionId from the entry on screen,
 * UserId from AppUtils.getUserRoleId and WorkoutSummary from the trimmed text field.
 */
package com.live.kanthaka.activites.TrainerWorkoutSummaryFlow.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitRequest {

@SerializedName("SessionId")
@Expose
private Integer sessionId;
@SerializedName("WorkoutSummary")
@Expose
private String workoutSummary;
@SerializedName("UserId")
@Expose
private Integer userId;

public void setSessionId(Integer sessionId) {
this.sessionId = sessionId;
}

public void setWorkoutSummary(String workoutSummary) {
this.workoutSummary = workoutSummary;
}

public void setUserId(Integer userId) {
this.userId = userId;
}

}
