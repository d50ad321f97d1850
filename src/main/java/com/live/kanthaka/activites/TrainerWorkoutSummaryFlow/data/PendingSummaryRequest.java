/*
 * Request body for the pending-summary fetch; Gson writes the two ids under the JSON keys
 * TrainerUserId and UserId.
 */
package com.live.kanthaka.activites.TrainerWorkoutSummaryFlow.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PendingSummaryRequest {

/**
 * Integer rather than int, so an id that is never set stays null, and Gson by default leaves null
 * fields out of the JSON.
 */
@SerializedName("TrainerUserId")
@Expose
private Integer trainerUserId;
@SerializedName("UserId")
@Expose
private Integer userId;

public void setTrainerUserId(Integer trainerUserId) {
this.trainerUserId = trainerUserId;
}

public void setUserId(Integer userId) {
this.userId = userId;
}

}
