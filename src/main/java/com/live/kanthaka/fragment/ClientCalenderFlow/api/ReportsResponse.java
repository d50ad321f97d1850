/*
 * Gson model of the report-list reply that ReportCallback parses; Reports holds WorkoutSessionData
 * entries.
 */
package com.live.kanthaka.fragment.ClientCalenderFlow.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReportsResponse {
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("Status")
    @Expose
    private Integer status;
    @SerializedName("TotalReports")
    @Expose
    private Integer totalReports;

    /**
     * Stays null when the reply has no Reports key, so callers of getReports must handle null.
     * TotalReports is filled from the JSON but has no getter.
     */
    @SerializedName("Reports")
    @Expose
    private List<WorkoutSessionData> reports = null;


    /**
     *
     * @return
     * The message
     */
    public String getMessage() {
        return message;
    }

    /**
     *
     * @return
     * The status
     */
    public Integer getStatus() {
        return status;
    }

    /**
     *
     * @return
     * The reports
     */
    public List<WorkoutSessionData> getReports() {
        return reports;
    }

}
