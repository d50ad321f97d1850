/*
 * Gson target for the submission reply. onSubmitSuccess moves to the next entry only when Status
 * is 200 and otherwise shows Message. CreatedByUserId, WorkoutSummary, WorkoutId and SessionId are
 * parsed but have no getter.
 */
package com.live.kanthaka.activites.TrainerWorkoutSummaryFlow.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitResponse {

@SerializedName("CreatedByUserId")
@Expose
private Integer createdByUserId;
@SerializedName("WorkoutSummary")
@Expose
private String workoutSummary;
@SerializedName("WorkoutId")
@Expose
private Integer workoutId;
@SerializedName("SessionId")
@Expose
private Integer sessionId;
@SerializedName("Message")
@Expose
private String message;
@SerializedName("Status")
@Expose
private Integer status;

public String getMessage() {
return message;
}

public Integer getStatus() {
return status;
}

}
