/*
 * Gson target for the pending-summary reply, read by onPendingSuccess. Status is compared with
 * 200, Message is shown when the status differs, and PendingWorkoutSummaryData supplies the
 * entries.
 */
package com.live.kanthaka.activites.TrainerWorkoutSummaryFlow.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PendingSummaryResponse {

  @SerializedName("PendingWorkoutSummaryData")
  @Expose
  private List<PendingWorkoutSummary> pendingSummaries = null;
  @SerializedName("Message")
  @Expose
  private String message;
  @SerializedName("Status")
  @Expose
  private Integer status;

  public String getMessage() {
    return message;
  }

  public List<PendingWorkoutSummary> getPendingSummaries() {
    return pendingSummaries;
  }

  public Integer getStatus() {
    return status;
  }

}
